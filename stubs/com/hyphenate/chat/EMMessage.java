package com.hyphenate.chat;

// Stand-in for com.hyphenate.chat.EMMessage of the Easemob/Hyphenate chat SDK, not the real thing
// (the SDK needs native code that can't run under Robolectric): one chat message held in memory,
// with its sender, receiver, direction, chat type, body, time and string attributes.

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    public enum Direct {
        SEND, RECEIVE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private final String from;
    private final String to;
    private final Direct direct;
    private final EMMessageBody body;
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, String> attributes = new HashMap<>();
    private ChatType chatType = ChatType.Chat;

    private EMMessage(String from, String to, Direct direct, EMMessageBody body) {
        this.from = from;
        this.to = to;
        this.direct = direct;
        this.body = body;
    }

    /**
     * A text message from the signed-in user to the given user (or group / chat room id).
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, Direct.SEND,
                new EMTextMessageBody(content));
    }

    /**
     * The conversation the message belongs to: the other user of a single chat, else the group
     * or chat room.
     */
    public String conversationId() {
        return direct == Direct.RECEIVE && chatType == ChatType.Chat ? from : to;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value == null ? defaultValue : value;
    }
}
