/*
 * Keeps problem names in the problem table. hasData tests for an exact name, addData appends
 * without checking, queryData_5 returns the five newest names, and the deleteData overloads remove
 * one name or every row. Writes close the database right after; reads close only their cursor.
 */
package com.wang.taking.utils.searchUtils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ProblemUtil {

    public static boolean hasData(ProblemSearchHelper collegeSearchHelper, String name){
        // 查询数据库中是否已有该记录
        SQLiteDatabase database = collegeSearchHelper.getReadableDatabase();
        Cursor cursor = database.rawQuery("select id as _id,name from problem where name =?", new String[]{name});
        // True only if some row holds exactly this name.
        boolean result = cursor.moveToNext();
        cursor.close();
        return result;
    }

    public static void addData(ProblemSearchHelper problemSearchHelper, String name){
        SQLiteDatabase database = problemSearchHelper.getWritableDatabase();
        // Every call adds a row, even for a name already stored.
        database.execSQL("insert into problem(name) values(?)", new String[]{name});
        database.close();
    }

    public static void deleteData(ProblemSearchHelper problemSearchHelper, String name){
        SQLiteDatabase database = problemSearchHelper.getWritableDatabase();
        // Removes all rows with this exact name.
        database.execSQL("delete from problem where name = ?", new String[]{name});
        database.close();
    }

    public static List<String> queryData_5(ProblemSearchHelper problemSearchHelper){
        List<String> result = new ArrayList<>();
        SQLiteDatabase database = problemSearchHelper.getReadableDatabase();
        // Only five rows, newest first; with ids 1 to 8 stored, the names of ids 8, 7, 6, 5 and 4
        // are returned.
        Cursor cursor = database.rawQuery("select * from problem order by id desc limit 0 , 5", null);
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

    public static void deleteData(ProblemSearchHelper problemSearchHelper){
        SQLiteDatabase database = problemSearchHelper.getWritableDatabase();
        // Clears every row in the problem table.
        database.execSQL("delete from problem");
        database.close();
    }

}
