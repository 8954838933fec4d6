/*
 * Holds one salesman entry: user id, avatar, name and status, all Strings with plain accessors.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class SalesManBean implements Serializable {
    private String salesman_user_id;
    private String avatar;
    private String name;
    /**
     * status is text with no fixed set of values here, so callers compare its content themselves
     * and should handle null when it was never set.
     */
    private String status;

    public String getSalesman_user_id() {
        return salesman_user_id;
    }

    public void setSalesman_user_id(String salesman_user_id) {
        this.salesman_user_id = salesman_user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
