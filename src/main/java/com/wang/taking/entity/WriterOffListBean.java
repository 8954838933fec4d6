/*
 * Holds one row of a list as six Strings: user_name, phone, active_sn, sign_time, name and
 * verity_time. Each field has a plain getter and setter with no checks, so any field stays null
 * until it is set.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class WriterOffListBean implements Serializable {
    private String user_name;
    private String phone;
    private String active_sn;
    /**
     * sign_time and verity_time are plain Strings. No date format is parsed or checked here, so
     * any text is accepted.
     */
    private String sign_time;
    private String name;
    private String verity_time;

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

    public String getActive_sn() {
        return active_sn;
    }

    public void setActive_sn(String active_sn) {
        this.active_sn = active_sn;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVerity_time() {
        return verity_time;
    }

    public void setVerity_time(String verity_time) {
        this.verity_time = verity_time;
    }

}
