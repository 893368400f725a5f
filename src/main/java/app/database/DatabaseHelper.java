/*
 * Defines the SQLite schema for the app's local cache: seven tables (search history, four category
 * tables, friends and chat users), whose table and column names are public constants that classes
 * such as UserCache use to build queries. The constructor passes the file name and VERSION to
 * SQLiteOpenHelper. SQLiteOpenHelper calls onCreate for a new database and onUpgrade when the
 * stored version is lower, and both paths end in createTables. An upgrade discards all cached rows
 * instead of migrating them.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public class DatabaseHelper extends SQLiteOpenHelper {

	public static final String DB_NAME = "99campus.db";
	/**
	 * VERSION is read each time a helper is constructed. Raising it makes the next open call
	 * onUpgrade, which drops and recreates every table.
	 */
	public static int VERSION = 1;

	public static final String SEARCH_HISTORY_TABLE = "search_history_table";

	public static final String ACTIVITY_CLASS_TABLE = "activity_class_table";

	public static final String CATE_CLASS_TABLE = "cate_class_table";

	public static final String RESTAURANT_CLASS_TABLE = "restaurant_class_table";

	public static final String GOODS_CLASS_TABLE = "goods_class_table";

	public static final String FRIEND_TABLE = "friend_table";

	public static final String USER_TABLE = "user_table";

	public static final String EMPTY = "";

	//表字段
	public static final String ID_COLUMN = BaseColumns._ID;

	//查询历史表字段
	public static final String SEARCH_CONTENT_COLUMN = "search_Content";

	public static final String SEARCH_TIME_COLUMN = "search_time";

	//餐馆字段
	public static final String RE_ID_COLUMN = "re_id";
	public static final String RE_NAME_COLUMN = "re_name";

	//活动字段
	public static final String AC_ID_COLUMN = "ac_id";
	public static final String AC_NAME_COLUMN = "ac_name";

	//物品字段
	public static final String GC_ID_COLUMN = "gc_id";
	public static final String GC_NAME_COLUMN = "gc_name";

	/**
	 * cc_id and cc_name are the id and name columns of CATE_CLASS_TABLE, which is laid out like
	 * the activity, restaurant and goods category tables.
	 */
	public static final String CC_ID_COLUMN = "cc_id";
	public static final String CC_NAME_COLUMN = "cc_name";

	//好友字段
	public static final String FC_ID_COLUMN = "fc_id";
	//好友id
	public static final String FC_USER_ID_COLUMN = "fc_user_id";

	//好友用户性别
	public static final String FC_USER_SEX_COLUMN = "fc_user_sex";

	//好友用户昵称
	public static final String FC_USER_NICK_COLUMN = "fc_user_nick";

	//好友用户头像
	public static final String FC_USER_FACE = "fc_user_face";

	//聊天界面用户表
	public static final String USER_ID = "us_id";
	public static final String USER_NICK = "us_nick";
	public static final String USER_FACE = "us_face";

	//更新时间字段
	public static final String UPDATE_TIME_COLUMN = "update_time";

	//查询历史表
	private String CREATE_SEARCH_HISTORY_SQL = "CREATE TABLE IF NOT EXISTS " + SEARCH_HISTORY_TABLE + "(" + ID_COLUMN + " integer primary key," + SEARCH_CONTENT_COLUMN + " TEXT NULL, " + SEARCH_TIME_COLUMN + " TEXT NULL)";

	//活动类别表
	private String CREATE_ACTIVITY_CLASS_SQL = "CREATE TABLE IF NOT EXISTS " + ACTIVITY_CLASS_TABLE + "(" + ID_COLUMN + " integer primary key," + AC_ID_COLUMN + " TEXT NULL, " + AC_NAME_COLUMN + " TEXT NULL, " + UPDATE_TIME_COLUMN + " TEXT NULL)";

	//餐厅类别表
	private String CREATE_RESTAURANT_CLASS_SQL = "CREATE TABLE IF NOT EXISTS " + RESTAURANT_CLASS_TABLE + "(" + ID_COLUMN + " integer primary key," + RE_ID_COLUMN + " TEXT NULL, " + RE_NAME_COLUMN + " TEXT NULL, " + UPDATE_TIME_COLUMN + " TEXT NULL)";

	//物品类别表
	private String CREATE_GOODS_CLASS_SQL = "CREATE TABLE IF NOT EXISTS " + GOODS_CLASS_TABLE + "(" + ID_COLUMN + " integer primary key," + GC_ID_COLUMN + " TEXT NULL, " + GC_NAME_COLUMN + " TEXT NULL, " + UPDATE_TIME_COLUMN + " TEXT NULL)";

	/**
	 * Same four-column shape as the other category tables: a local integer key, the remote id and
	 * name as text, and an update-time text column.
	 */
	private String CREATE_CATE_CLASS_SQL = "CREATE TABLE IF NOT EXISTS " + CATE_CLASS_TABLE + "(" + ID_COLUMN + " integer primary key," + CC_ID_COLUMN + " TEXT NULL, " + CC_NAME_COLUMN + " TEXT NULL, " + UPDATE_TIME_COLUMN + " TEXT NULL)";

	//好友表
	private String CREATE_FRIEND_SQL = "CREATE TABLE IF NOT EXISTS " + FRIEND_TABLE + "(" + FC_ID_COLUMN + " TEXT NULL, " + FC_USER_ID_COLUMN + " TEXT NULL, " + FC_USER_NICK_COLUMN + " TEXT NULL, " + FC_USER_FACE + " TEXT NULL, " + FC_USER_SEX_COLUMN + " TEXT NULL)";

	//聊天界面用户表
	private String CREATE_USER_SQL = "CREATE TABLE IF NOT EXISTS " + USER_TABLE + "(" + USER_ID + " TEXT NULL, " + USER_NICK + " TEXT NULL, " + USER_FACE + " TEXT NULL)";

	/**
	 * No CursorFactory is passed, so the default cursor is used. The database file is opened or
	 * created on the first getWritableDatabase or getReadableDatabase call, not here.
	 */
	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	/**
	 * Every statement uses CREATE TABLE IF NOT EXISTS, so running this against existing tables
	 * leaves their layout and rows unchanged.
	 */
	private void createTables(SQLiteDatabase db)
	{
		db.execSQL(CREATE_SEARCH_HISTORY_SQL);
		db.execSQL(CREATE_ACTIVITY_CLASS_SQL);
		db.execSQL(CREATE_RESTAURANT_CLASS_SQL);
		db.execSQL(CREATE_GOODS_CLASS_SQL);
		db.execSQL(CREATE_CATE_CLASS_SQL);
		// The friend and user tables have no integer primary key, so the schema does not stop
		// duplicate fc_id or us_id values; rows have only SQLite's implicit rowid.
		db.execSQL(CREATE_FRIEND_SQL);
		db.execSQL(CREATE_USER_SQL);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Tables are dropped only for a version increase. The drop list must name every table that
		// createTables creates, or a table left out keeps its old layout after the upgrade.
		if (newVersion > oldVersion)
		{
			db.execSQL("drop table if exists " + SEARCH_HISTORY_TABLE);
			db.execSQL("drop table if exists " + ACTIVITY_CLASS_TABLE);
			db.execSQL("drop table if exists " + RESTAURANT_CLASS_TABLE);
			db.execSQL("drop table if exists " + GOODS_CLASS_TABLE);
			db.execSQL("drop table if exists " + CATE_CLASS_TABLE);
			db.execSQL("drop table if exists " + FRIEND_TABLE);
			db.execSQL("drop table if exists " + USER_TABLE);
		}
		// Recreation runs after the drops so the database never reopens with tables missing.
		onCreate(db);
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}
}
