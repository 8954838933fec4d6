/*
 * Declares getters and setters for a phone number and a password; implementers decide where the
 * values are kept.
 */
package com.wang.taking.utils;

/**
 * 项目名:Taking
 * 描述:保存用户的手机号和密码
 */
public interface SaveUserPhoneAndPwd {

    void setPhone(String phone);

    void setPwd(String pwd);

    String getPhone();

    String getPwd();
}
