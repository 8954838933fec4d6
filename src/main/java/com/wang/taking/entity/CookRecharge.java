/*
 * A recharge record: money as a string, the order number, and the pay time as an Integer that is
 * null when absent.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class CookRecharge {
    public String getMoney() {
        return money;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getPayTime() {
        return payTime;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayTime(Integer payTime) {
        this.payTime = payTime;
    }

    @SerializedName("money")
    private String money;
    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("pay_time")
    private Integer payTime;
}
