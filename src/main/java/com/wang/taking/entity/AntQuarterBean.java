/*
 * Holds five text values for one record, mapped from JSON keys of the same names, with a getter
 * and setter for each.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

/**
 * All fields are Strings, including user_id and payment_time, so no numeric or date check happens
 * here. Every SerializedName key matches its field name.
 */
public class AntQuarterBean {


    /**
     * Gson also reads a JSON number into a String field, so a numeric user_id arrives in its text
     * form.
     */
    @SerializedName("user_id")
    String user_id;
    @SerializedName("name")
    String name;
    @SerializedName("phone")
    String phone;
    @SerializedName("payment_time")
    String payment_time;
    /**
     * merchant_level is text, so comparing levels means comparing strings or parsing them first.
     */
    @SerializedName("merchant_level")
    String merchant_level;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getMerchant_level() {
        return merchant_level;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public void setMerchant_level(String merchant_level) {
        this.merchant_level = merchant_level;
    }
}
