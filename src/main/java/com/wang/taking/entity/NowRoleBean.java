/*
 * Gson maps is_sign and is_pay to Strings, not booleans, so callers compare text values, and a
 * missing key gives null, not false.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class NowRoleBean {
    @SerializedName(value = "is_sign")
    private String is_sign;
    @SerializedName(value = "is_pay")
    private String is_pay;

    public String getIs_pay() {
        return is_pay;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }
}
