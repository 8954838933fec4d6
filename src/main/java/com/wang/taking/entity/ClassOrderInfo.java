/*
 * Holds the Gson-parsed result of a course order as three Strings: balance, order_sn and redpack.
 * Amounts stay as text, so arithmetic on balance or redpack needs a parse first.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class ClassOrderInfo {

    @SerializedName("balance")
    private String balance;
    @SerializedName("order_sn")
    private String order_sn;
    @SerializedName("redpack")
    private String redpack;

    public String getBalance() {
        return balance;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getRedpack() {
        return redpack;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setRedpack(String redpack) {
        this.redpack = redpack;
    }
}
