/*
 * Carries a service id and service name with a user id, name, avatar and phone, all as Strings
 * with plain accessors.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class VerifivcationMessageInfo implements Serializable {
    /**
     * service_id and user_id are separate and never checked against each other here; both start
     * null.
     */
    private String service_id;
    private String user_id;
    private String name;
    private String avatar;
    private String phone;
    /**
     * Distinct from name. The two are set independently, and neither falls back to the other.
     */
    private String service_name;

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

}
