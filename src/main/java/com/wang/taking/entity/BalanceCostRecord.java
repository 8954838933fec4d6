/*
 * Serializable entry of BalanceInfo's list, holding paymentTime, explain and money as strings.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class BalanceCostRecord implements Serializable {
    private String paymentTime;
    private String explain;
    /**
     * money stays text, so any sum or comparison must parse it first.
     */
    private String money;

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
