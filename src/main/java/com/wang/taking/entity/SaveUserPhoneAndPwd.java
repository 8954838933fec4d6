package com.wang.taking.entity;

/**
 * Declares read and write access to a phone number and password pair.
 */
public interface SaveUserPhoneAndPwd {

    String getPhone();

    String getPwd();

    void setPhone(String phone);

    void setPwd(String pwd);
}
