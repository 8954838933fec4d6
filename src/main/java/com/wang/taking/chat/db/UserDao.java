/*
 * Names the columns of each per-user message table, shared by the table's create statement and by
 * every insert and query.
 */
package com.wang.taking.chat.db;

public class UserDao {

    public static final String COLUMN_NAME_ID = "username";
    public static final String COLUMN_NAME_NICK = "nick";
    public static final String COLUMN_NAME_AVATAR = "avatar";
    public static final String COLUMN_NAME_CONTENT= "content";
    public static final String COLUMN_NAME_TIME= "time";
    public static final String COLUMN_NAME_TYPE= "type";
}
