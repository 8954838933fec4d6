/*
 * Holds a shop name, order number, approval start time and money as four Strings, each set and
 * read without checks.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class FlagshipSy implements Serializable {
    private String shop_name;
    private String order_number;
    private String approval_start_time;
    /**
     * money is text. Summing several records, for example "12.5" and "7.5" to 20, needs each one
     * parsed first, and null marks a value that was never set.
     */
    private String money;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getApproval_start_time() {
        return approval_start_time;
    }

    public void setApproval_start_time(String approval_start_time) {
        this.approval_start_time = approval_start_time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
