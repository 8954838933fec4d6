/*
 * A Serializable holder for two pairs of chat login strings, hx_id with hx_token and hxId with
 * hxPwd, each field with a plain getter and setter, so the data can be passed as a Serializable
 * extra.
 */
package com.wang.taking.chat.entity;

import java.io.Serializable;

public class HXLoginData implements Serializable {
    private String hx_id;
    private String hx_token;
    private String hxId;
    private String hxPwd;

    public String getHx_id() {
        return hx_id;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public String getHx_token() {
        return hx_token;
    }

    public void setHx_token(String hx_token) {
        this.hx_token = hx_token;
    }

    public String getHxId() {
        return hxId;
    }

    public void setHxId(String hxId) {
        this.hxId = hxId;
    }

    public String getHxPwd() {
        return hxPwd;
    }

    public void setHxPwd(String hxPwd) {
        this.hxPwd = hxPwd;
    }

}
