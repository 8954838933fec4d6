/*
 * Holds the result of a recharge request: ali_str, balance and order_id, plus an orderString that
 * is set separately. All values are text, and there is no logic beyond the accessors.
 */
package com.wang.taking.entity;

public class Recharge {

    private String ali_str;
    private String balance;
    private String order_id;

    /**
     * Sets three of the four fields; orderString stays null until setOrderString is called.
     */
    public Recharge(String ali_str, String balance, String order_id) {
        this.ali_str = ali_str;
        this.balance = balance;
        this.order_id = order_id;
    }

    /**
     * Leaves every field null, so callers fill values through the setters.
     */
    public Recharge() {
    }

    public String getAli_str() {
        return ali_str;
    }

    public void setAli_str(String ali_str) {
        this.ali_str = ali_str;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    private String orderString;

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public String getOrderString() {
        return orderString;
    }
}
