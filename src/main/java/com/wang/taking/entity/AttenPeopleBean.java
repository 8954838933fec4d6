/*
 * Serializable record of five strings per person (user_id, user_name, phone, level and add_time),
 * with plain accessors and no parsing or validation.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class AttenPeopleBean implements Serializable {
    private String user_id;
    private String user_name;
    private String phone;
    private String level;
    /**
     * add_time keeps the raw text supplied, so sorting by it is lexical unless it is parsed first.
     */
    private String add_time;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

}
