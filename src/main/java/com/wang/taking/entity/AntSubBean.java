/*
 * Serializable record of four strings (name, phone, payment_time and merchant_level), each stored
 * and returned unchanged.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class AntSubBean implements Serializable {
    private String name;
    private String phone;
    private String payment_time;
    /**
     * merchant_level is text, so comparing levels is a string comparison unless the value is
     * parsed first.
     */
    private String merchant_level;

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

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getMerchant_level() {
        return merchant_level;
    }

    public void setMerchant_level(String merchant_level) {
        this.merchant_level = merchant_level;
    }

}
