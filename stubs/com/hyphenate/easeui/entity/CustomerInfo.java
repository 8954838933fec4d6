package com.hyphenate.easeui.entity;

// Stand-in for com.hyphenate.easeui.entity.CustomerInfo of the app's customised EaseUI module,
// which no registry serves: the chat partner's (store's) display name.

public class CustomerInfo {

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
