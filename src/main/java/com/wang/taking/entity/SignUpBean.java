/*
 * Maps four JSON keys to String fields with plain accessors; no value is checked or transformed.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class SignUpBean {
    /**
     * hide_phone is stored exactly as received, and this class applies no masking of its own.
     */
    @SerializedName("hide_phone")
    private String hide_phone;
    @SerializedName("assoc_name")
    private String assoc_name;
    @SerializedName("merchant_level")
    private String merchant_level;
    /**
     * user_id is a String here, while StaffInfo.StaffMsg.StaffPhone keeps its user_id as an int,
     * so comparing the two needs a conversion.
     */
    @SerializedName("user_id")
    private String user_id;

    public String getAssoc_name() {
        return assoc_name;
    }

    public String getHide_phone() {
        return hide_phone;
    }

    public String getMerchant_level() {
        return merchant_level;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAssoc_name(String assoc_name) {
        this.assoc_name = assoc_name;
    }

    public void setHide_phone(String hide_phone) {
        this.hide_phone = hide_phone;
    }

    public void setMerchant_level(String merchant_level) {
        this.merchant_level = merchant_level;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
