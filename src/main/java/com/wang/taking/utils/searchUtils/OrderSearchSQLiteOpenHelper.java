/*
 * Opens orderSearchHistory.db and, when the file is first created, makes one ordersearch table of
 * autoincrement ids and names; OrderSearchUtil reads and writes it. With version fixed at 1,
 * onCreate runs only for a new file.
 */
package com.wang.taking.utils.searchUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OrderSearchSQLiteOpenHelper extends SQLiteOpenHelper {

    private static String name = "orderSearchHistory.db";
    private static Integer version = 1;

    public OrderSearchSQLiteOpenHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("create table ordersearch(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
