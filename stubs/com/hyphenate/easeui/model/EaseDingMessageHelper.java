package com.hyphenate.easeui.model;

// Stand-in for com.hyphenate.easeui.model.EaseDingMessageHelper of the app's customised EaseUI
// module (Hyphenate chat UI kit), which no registry serves: keeps the read-ack ("ding") records of
// conversations and drops those of a deleted conversation.

import com.hyphenate.chat.EMConversation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EaseDingMessageHelper {

    private static final EaseDingMessageHelper instance = new EaseDingMessageHelper();
    private final Map<String, Set<String>> dingRecords = new HashMap<>();

    public static EaseDingMessageHelper get() {
        return instance;
    }

    public void delete(EMConversation conversation) {
        dingRecords.remove(conversation.conversationId());
    }
}
