/*
 * Holds payment details for one record (method, bank user name, shares number, money, payment time
 * and a picture string) as six Strings with direct accessors and no validation.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class CoorpDeatailInfo implements Serializable {
    private String payment_method;
    private String bank_user_name;
    private String shares_number;
    /**
     * money is text, so it must be parsed before any sum; null means setMoney was never called,
     * not an amount of zero.
     */
    private String money;
    /**
     * payment_time is stored as given; any formatting or parsing into a date is left to the
     * caller.
     */
    private String payment_time;
    private String move_pic;

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }

    public void setBank_user_name(String bank_user_name) {
        this.bank_user_name = bank_user_name;
    }

    public String getShares_number() {
        return shares_number;
    }

    public void setShares_number(String shares_number) {
        this.shares_number = shares_number;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getMove_pic() {
        return move_pic;
    }

    public void setMove_pic(String move_pic) {
        this.move_pic = move_pic;
    }

}
