package com.wang.taking.chat.entity;

/**
 * One chat message of the chat user store (chat/db/UserDBManager): who sent it (id, nick name, avatar),
 * what it says and when.
 */
public class MessageBean {

    private String userId;
    private String nick;
    private String avatar;
    private Object content;
    private String time;

    public String getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public Object getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
