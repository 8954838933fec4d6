package com.wang.taking.chat.entity;

/**
 * One chat message of the chat user store (chat/db/UserDBManager): who sent it (id, nick name, avatar),
 * what it says, when and of what type.
 */
public class MessageBean {

    private String userId;
    private String nick;
    private String avatar;
    private Object content;
    private String time;
    private String type;

    public MessageBean(String userId, String nick, String avatar, Object content, String time, String type) {
        this.userId = userId;
        this.nick = nick;
        this.avatar = avatar;
        this.content = content;
        this.time = time;
        this.type = type;
    }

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

    public String getType() {
        return type;
    }
}
