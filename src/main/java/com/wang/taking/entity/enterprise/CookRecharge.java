package com.wang.taking.entity.enterprise;

import l1.c_2;

/**
 * One recharge record with the amount, order number and payment time. All three are boxed and stay
 * null until set.
 */
public class CookRecharge {
    // 充值金额
    @c_2(value = "money")private Integer money;
    // 订单号
    @c_2(value = "order_sn")private String orderSn;
    // 充值时间
    @c_2(value = "pay_time")private Integer payTime;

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
