/*
 * Holds one person's profile: name, nickname, avatar, user id, wx, phone and merchant level, all
 * as Strings that stay null until set.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class Father implements Serializable {
    private String name;
    private String avatar;
    private String user_id;
    private String nickname;
    /**
     * A plain String with a getter and setter and no format check.
     */
    private String wx;
    private String phone;
    /**
     * merchant_level is text, so parse it before comparing or ranking levels, since string order
     * puts "10" before "9".
     */
    private String merchant_level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMerchant_level() {
        return merchant_level;
    }

    public void setMerchant_level(String merchant_level) {
        this.merchant_level = merchant_level;
    }

}
