/*
 * Keeps search history in the searchs table, reached through the SearchSQLiteOpenHelper passed to
 * each method. hasData tests for an exact name, addData appends without checking, queryData_20
 * returns up to twenty newest names, and the deleteData overloads remove one name or every row.
 * Writes close the database after running; reads close only their cursor.
 */
package com.wang.taking.utils.searchUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SearchUtil {

    public static boolean hasData(SearchSQLiteOpenHelper searchSQLiteOpenHelper, String name){
        // 查询数据库中是否已有该记录
        SQLiteDatabase database = searchSQLiteOpenHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery("select id as _id,name from searchs where name =?", new String[]{name});
        // moveToNext succeeds only when a row with this exact name exists.
        boolean result = cursor.moveToNext();
        cursor.close();
        return result;
    }

    public static void addData(SearchSQLiteOpenHelper searchSQLiteOpenHelper, String name){
        SQLiteDatabase database = searchSQLiteOpenHelper.getWritableDatabase();
        // No uniqueness check here, so hasData decides whether a repeat is added.
        database.execSQL("insert into searchs(name) values(?)", new String[]{name});
        database.close();
    }

    public static void deleteData(SearchSQLiteOpenHelper searchSQLiteOpenHelper, String name){
        SQLiteDatabase database = searchSQLiteOpenHelper.getWritableDatabase();
        // Every row matching the name goes, duplicates included.
        database.execSQL("delete from searchs where name = ?", new String[]{name});
        database.close();
    }

    public static List<String> queryData_20(SearchSQLiteOpenHelper searchSQLiteOpenHelper){
        List<String> result = new ArrayList<>();
        SQLiteDatabase database = searchSQLiteOpenHelper.getReadableDatabase();
        // Newest first by id and capped at twenty rows; fewer rows give a shorter list, and an
        // empty table gives an empty list.
        Cursor cursor = database.rawQuery("select * from searchs order by id desc limit 0 , 20", null);
        if(result.size() > 0){
            result.clear();
        }
        while(cursor.moveToNext()){
            String name = cursor.getString(cursor.getColumnIndex("name"));
            result.add(name);
        }
        cursor.close();
        return result;
    }

    public static void deleteData(SearchSQLiteOpenHelper searchSQLiteOpenHelper){
        SQLiteDatabase database = searchSQLiteOpenHelper.getWritableDatabase();
        // Deletes all history rows.
        database.execSQL("delete from searchs");
        database.close();
    }
}
