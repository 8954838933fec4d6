/*
 * Holds a phone number and a name as two independent, nullable strings behind plain getters and
 * setters, with no validation or formatting.
 */
package com.wang.taking.ui.login.model;

import java.io.Serializable;

public class PhoneGetUserInfo implements Serializable {
    private String phone;
    private String name;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
