package com.hyphenate.chat;

// Stand-in for com.hyphenate.chat.EMConversation of the Easemob/Hyphenate chat SDK, not the real
// thing (the SDK needs native code that can't run under Robolectric): the messages of one chat,
// kept in memory in the order they were added, with the count of received messages not yet read.

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    public enum EMSearchDirection {
        UP, DOWN
    }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadCount;

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    void appendMessage(EMMessage message) {
        messages.add(message);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            unreadCount++;
        }
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type != EMConversationType.Chat;
    }

    public List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        return unreadCount;
    }

    public void markAllMessagesAsRead() {
        unreadCount = 0;
    }

    /**
     * At most maxCount messages up to (UP) or from (DOWN) the given time, oldest first.
     */
    public List<EMMessage> searchMsgFromDB(long timeStamp, int maxCount, EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : messages) {
            if (direction == EMSearchDirection.UP ? message.getMsgTime() <= timeStamp : message.getMsgTime() >= timeStamp) {
                found.add(message);
            }
        }
        if (found.size() > maxCount) {
            found = direction == EMSearchDirection.UP
                    ? found.subList(found.size() - maxCount, found.size()) : found.subList(0, maxCount);
        }
        return new ArrayList<>(found);
    }
}
