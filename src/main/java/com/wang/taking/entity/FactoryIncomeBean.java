/*
 * Serializable holder of five string fields, including amounts and a payment time, all kept as
 * text with no parsing or validation.
 */
package com.wang.taking.entity;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape and adding or removing
 * a field changes it.
 */
public class FactoryIncomeBean implements Serializable {
    private String balance;
    private String factory_id;
    private String nickname;
    private String order_money;
    private String payment_time;

    public String getBalance() {
        return balance;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }
}
