/*
 * Holds one set of four figures, each mapped from its JSON key by Gson and kept as raw text.
 * JxShopInfo reuses this one shape for its all, month and year blocks, so a field added here
 * appears in all three.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

public class JxInformationBean {

    @SerializedName("balance")
    private String balance;
    @SerializedName("inway_money")
    private String inway_money;
    @SerializedName("order_number")
    private String order_number;
    @SerializedName("total_money")
    private String total_money;

    public String getBalance() {
        return balance;
    }

    public String getInway_money() {
        return inway_money;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setInway_money(String inway_money) {
        this.inway_money = inway_money;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }
}
