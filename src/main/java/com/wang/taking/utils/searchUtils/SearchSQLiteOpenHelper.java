/*
 * Opens the SQLite file searchHistory.db at schema version 1 and creates the searchs table on
 * first open.
 */
package com.wang.taking.utils.searchUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database of the goods search history (table searchs) that SearchUtil reads and writes.
 */
public class SearchSQLiteOpenHelper extends SQLiteOpenHelper {

    private static String name = "searchHistory.db";
    private static Integer version = 1;

    public SearchSQLiteOpenHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs once, when the database file is first created. Autoincrement ids grow in insertion
        // order and are not reused after deletes.
        sqLiteDatabase.execSQL("create table searchs(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
