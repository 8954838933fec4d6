/*
 * Opens the shared im_user.db database and keeps one message table per user in it, named by the
 * user id, with the columns from UserDao. The constructor builds the create statement. onCreate
 * runs it when the file is first made, and onOpen runs it again when the current user's table is
 * missing from an existing file. One helper is cached statically and replaced whenever another
 * user id is asked for.
 */
package com.wang.taking.chat.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDBHelper extends SQLiteOpenHelper
{
    public static final String DB_NAME = "im_user.db";
    public static final int DB_VERSION = 1;
    private static UserDBHelper instance;
    private String create_table_str;
    private String    userId;

    public UserDBHelper(Context context, String userId)
    {
        super(context, DB_NAME, null, DB_VERSION);
        // one table per user, named after the user id
        String sql = "create table " + userId + "(" + "id integer primary key autoincrement," +
                UserDao.COLUMN_NAME_ID + " varchar(10) not null," +
                UserDao.COLUMN_NAME_NICK + " varchar(30) not null," +
                UserDao.COLUMN_NAME_AVATAR + " varchar(100),"
                + UserDao.COLUMN_NAME_CONTENT + " text,"
                + UserDao.COLUMN_NAME_TIME + " text,"
                + UserDao.COLUMN_NAME_TYPE + " varchar(20)"
                + ");";
        this.userId = userId;
        this.create_table_str = sql;
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // This runs only when the database file does not exist yet, so a later user in the same
        // file gets a table from onOpen instead.
        db.execSQL(create_table_str);
    }

    @Override
    public void onOpen(SQLiteDatabase db)
    {
        super.onOpen(db);
        // The version stays at 1, so onCreate never runs again for an existing file. Without this
        // check, a second user would have no table to insert into.
        if(!hasTable(db, userId))
        db.execSQL(create_table_str);
    }

    public static UserDBHelper getInstance(Context context, String userId)
    {
        // A call for another userId (the next user after a log-out and log-in) builds that user's
        // helper, whose onOpen creates its table; calls for the same userId return the same helper.
        if (instance == null || !instance.userId.equals(userId))
        {
            instance = new UserDBHelper(context.getApplicationContext(), userId);
        }
        return instance;
    }

    /**
     * 判断某张表是否存在
     *
     * @param tabName 表名
     */
    static public  boolean hasTable(SQLiteDatabase db,String tabName)
    {
        boolean result = false;
        // Every table in the file is listed, and the names are compared in Java with
        // case-sensitive equals. The cursor is read to its end even after a match.
        Cursor cursor = db.rawQuery("select name from sqlite_master where type='table' ", null);
        while (cursor.moveToNext())
        {
            String name = cursor.getString(0);
            if (name.equals(tabName))
                result = true;
        }
        cursor.close();
        return result;
    }
    public void closeDB()
    {
        // The static cache is cleared as well, so the next getInstance builds a new helper even
        // for the same user id.
        if (instance != null)
        {
            try
            {
                SQLiteDatabase db = instance.getWritableDatabase();
                db.close();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            instance = null;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
