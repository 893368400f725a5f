/*
 * Stores chat profile data (nickname and avatar URL) in the user table and reads it back as the IM
 * library's UserInfo. saveUser replaces the whole table with one row, so loadUser can find only
 * the most recently saved user.
 */
package app.database;

import app.config.ApiUrls;
import app.util.LogUtil;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.evlarel.model.ChatUserInfo;

import io.rong.imlib.model.UserInfo;

public class UserCache
{
    /**
     * 保存头像信息
     */
    public static void saveUser(String id, ChatUserInfo user)
    {
        SQLiteDatabase db = DatabaseManager.getInstance().getWritableDb();
        db.beginTransaction();

        // Clearing the table inside the same transaction keeps at most one row: saving user B
        // discards user A.
        db.delete(DatabaseHelper.USER_TABLE, null, null);

        ContentValues values = new ContentValues();
        LogUtil.debug("ChatUserSave", id + user.id);
        // The key is id and user.id joined, e.g. "12" + "34" stores "1234". loadUser matches the
        // column exactly, so a lookup must pass this joined string.
        values.put(DatabaseHelper.USER_ID, id + user.id);
        values.put(DatabaseHelper.USER_NICK, user.nick);
        // The avatar is stored as the upload base URL followed by the relative path, so loadUser
        // can parse it directly into a Uri.
        values.put(DatabaseHelper.USER_FACE, ApiUrls.uploadUrl + user.face);

        db.insert(DatabaseHelper.USER_TABLE, null, values);

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * 加载对方头像信息
     */
    public static UserInfo loadUser(String id)
    {
        UserInfo user = null;
        LogUtil.debug("SelectUser", "userId:" + id);
        SQLiteDatabase db = DatabaseManager.getInstance().getWritableDb();
        Cursor cursor = db.rawQuery("select * from " + DatabaseHelper.USER_TABLE + " where " +  DatabaseHelper.USER_ID + " = ?", new String[]{String.valueOf(id)});
        if(null != cursor)
        {
            // Returns null when no row matches; if several rows match, only the first is read.
            if(cursor.getCount() > 0)
            {
                cursor.moveToFirst();
                String userId = cursor.getString(cursor.getColumnIndex(DatabaseHelper.USER_ID));
                String userNick = cursor.getString(cursor.getColumnIndex(DatabaseHelper.USER_NICK));
                String userFace = cursor.getString(cursor.getColumnIndex(DatabaseHelper.USER_FACE));

                user = new UserInfo(userId, userNick, Uri.parse(userFace));
            }
            cursor.close();
        }
        return user;
    }

}
