/*
 * Carries a phone, avatar and nickname as Strings. Unlike TransferUser it has no id, nested
 * details or numeric fields.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class TransferUserBean implements Serializable {
    private String phone;
    private String avatar;
    /**
     * Null until set, and no fallback to phone is made here.
     */
    private String nickname;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

}
