/*
 * Pairs a nested User (avatar and nickname) with a donation's money, message text and add time.
 * The outer bean holds a reference to the User, so that record is null until setUser runs and must
 * be checked before its getters are called.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class DonationMessageBean implements Serializable {
    private DonationMessageBean.User user;
    /**
     * money is a String; parse it before summing several donations.
     */
    private String money;
    private String message_content;
    private String add_time;

    public DonationMessageBean.User getUser() {
        return user;
    }

    public void setUser(DonationMessageBean.User user) {
        this.user = user;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    /**
     * Static and Serializable, so the outer bean can be serialized with a non-null user without a
     * NotSerializableException.
     */
    public static class User implements Serializable {
        private String avatar;
        private String nickname;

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

}
