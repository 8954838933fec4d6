/*
 * Stores and loads chat messages in the current user's table through UserDBHelper. The constructor
 * records the user id in a static field shared by every instance. getInstance reuses the cached
 * manager only while its helper is still the one UserDBHelper.getInstance hands back for that id.
 * Inserts and reads name their table by that static id, and each method is synchronized on its own
 * manager.
 */
package com.wang.taking.chat.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.wang.taking.AppApplication;
import com.wang.taking.chat.entity.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class UserDBManager {


    /**
     * Each constructor writes this field. getInstance and every insert and query read it, so it
     * follows the most recent construction.
     */
    private static String userId = "";
    /**
     * Built by getInstance for the user id that the constructor last recorded, and built again once
     * a construction has recorded another user's id.
     */
    private static UserDBManager dbManager;
    private final UserDBHelper helper;


    public UserDBManager(String userId) {
        UserDBManager.userId = userId;
        this.helper = UserDBHelper.getInstance(AppApplication.getInstance(), userId);
    }

    public static synchronized UserDBManager getInstance() {
        // Identity comparison: if UserDBHelper has dropped or replaced its cached helper, for
        // example after closeDB, the stored helper no longer matches and a new manager wraps the
        // fresh one.
        if (dbManager == null || dbManager.helper != UserDBHelper.getInstance(AppApplication.getInstance(), userId)) {
            dbManager = new UserDBManager(userId);
        }
        return dbManager;
    }

    public synchronized void saveMessage(MessageBean bean) {
        // 获取一个可写的数据库
        SQLiteDatabase database = helper.getWritableDatabase();
        if (database.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(UserDao.COLUMN_NAME_AVATAR, bean.getAvatar());
            // The content is cast to String, so a bean holding content of another type throws
            // ClassCastException before anything is inserted.
            values.put(UserDao.COLUMN_NAME_CONTENT,(String) bean.getContent());
            values.put(UserDao.COLUMN_NAME_ID, bean.getUserId());
            values.put(UserDao.COLUMN_NAME_NICK, bean.getNick());
            values.put(UserDao.COLUMN_NAME_TIME, bean.getTime());
            values.put(UserDao.COLUMN_NAME_TYPE, bean.getType());
            database.insert(userId, null, values);
        }
    }
    /**
     * Each bean is inserted in its own statement with no enclosing transaction. An empty list
     * writes nothing.
     */
    public synchronized void saveMessage(List<MessageBean> list) {
        // 获取一个可写的数据库
        SQLiteDatabase database = helper.getWritableDatabase();
        if (database.isOpen()) {
            for (MessageBean bean : list) {
                ContentValues values = new ContentValues();
                values.put(UserDao.COLUMN_NAME_AVATAR, bean.getAvatar());
                values.put(UserDao.COLUMN_NAME_CONTENT,(String) bean.getContent());
                values.put(UserDao.COLUMN_NAME_ID, bean.getUserId());
                values.put(UserDao.COLUMN_NAME_NICK, bean.getNick());
                values.put(UserDao.COLUMN_NAME_TIME, bean.getTime());
                values.put(UserDao.COLUMN_NAME_TYPE, bean.getType());
                database.insert(userId, null, values);
            }
        }
    }


    public synchronized List<MessageBean> getMessageList(){
        SQLiteDatabase database =helper.getReadableDatabase();
        List<MessageBean> list =new ArrayList<>();
        if(database.isOpen()){
            // With no selection or ordering, every row in the table comes back in SQLite's default
            // order. The autoincrement id column is left unread.
            Cursor cursor =database.query(userId,null,null,null,null,null
                    ,null);
            while (cursor.moveToNext()){
                String id=cursor.getString(cursor.getColumnIndex(UserDao.COLUMN_NAME_ID));
                String  avatar=cursor.getString(cursor.getColumnIndex(UserDao.COLUMN_NAME_AVATAR));
                String content=cursor.getString(cursor.getColumnIndex(UserDao.COLUMN_NAME_CONTENT));
                String nick=cursor.getString(cursor.getColumnIndex(UserDao.COLUMN_NAME_NICK));
                String time=cursor.getString(cursor.getColumnIndex(UserDao.COLUMN_NAME_TIME));
                String type=cursor.getString(cursor.getColumnIndex(UserDao.COLUMN_NAME_TYPE));
                list.add(new MessageBean(id,nick,avatar,content,time,type));
            }
            cursor.close();
        }
        return list;
    }
}
