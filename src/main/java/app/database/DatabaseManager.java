/*
 * Process-wide access point to one DatabaseHelper and one cached SQLiteDatabase, both built from
 * the application object rather than an activity context. getInstance must run first, because it
 * is what creates the helper that the db getters use.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evlarel.ServerApplication;

public class DatabaseManager {

    private static DatabaseHelper helper = null;
    private static SQLiteDatabase database = null;

    private static DatabaseManager instance = null;

    private DatabaseManager(Context context) {
    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager(ServerApplication.getInstance());
        }
        if (helper == null) {
            helper = new DatabaseHelper(ServerApplication.getInstance());
        }
        return instance;

    }

    /**
     * The handle is held in a shared static field, so whichever of getWritableDb or getReadableDb
     * runs first decides the object that both return from then on.
     */
    public SQLiteDatabase getWritableDb() {
        if (database == null) {
            database = helper.getWritableDatabase();
        }
        return database;
    }

    public SQLiteDatabase getReadableDb() {
        if (database == null) {
            database = helper.getReadableDatabase();
        }
        return database;
    }

}
