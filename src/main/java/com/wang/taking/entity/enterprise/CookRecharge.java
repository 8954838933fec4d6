/*
 * One top-up record parsed by Gson: the amount, its order number and the payment time. The amount
 * and time are boxed Integers, so either one is null when the JSON omits it.
 */
package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

public class CookRecharge {
    // 充值金额
    @SerializedName(value = "money")private Integer money;
    // 订单号
    @SerializedName(value = "order_sn")private String orderSn;
    // 充值时间
    @SerializedName(value = "pay_time")private Integer payTime;

    public Integer getMoney() {
        return money;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getPayTime() {
        return payTime;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayTime(Integer payTime) {
        this.payTime = payTime;
    }
}
