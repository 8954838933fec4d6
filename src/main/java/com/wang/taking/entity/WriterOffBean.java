/*
 * Holds four strings, rs, name, phone and sign_time, with plain getters and setters and no other
 * logic.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class WriterOffBean implements Serializable {
    private String rs;
    private String name;
    private String phone;
    /**
     * Time is kept as text in whatever form was set; no parsing or time zone handling happens
     * here.
     */
    private String sign_time;

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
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

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

}
