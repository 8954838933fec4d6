/*
 * Holds one sub-member's user id, name, phone, wx, user_alias and add_time, each a String with a
 * plain getter and setter.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class SubMember implements Serializable {
    private String user_id;
    private String name;
    private String phone;
    private String wx;
    /**
     * Kept apart from name. Nothing here picks which of the two to show, or falls back to one when
     * the other is null.
     */
    private String user_alias;
    /**
     * Time is kept as text, so sorting by it works only if every value shares one fixed-width
     * format.
     */
    private String add_time;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getUser_alias() {
        return user_alias;
    }

    public void setUser_alias(String user_alias) {
        this.user_alias = user_alias;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

}
