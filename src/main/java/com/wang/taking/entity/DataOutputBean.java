/*
 * Holds one row of time, level, id, money, balance, name and payment user id, all as Strings with
 * plain accessors and no checks.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class DataOutputBean implements Serializable {
    private String time;
    private String level;
    private String id;
    private String money;
    /**
     * balance is stored beside money rather than computed from it. Nothing here keeps the two
     * consistent, and both must be parsed before arithmetic.
     */
    private String balance;
    private String name;
    /**
     * Kept apart from id; the two are set independently and nothing relates them.
     */
    private String payment_user_id;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayment_user_id() {
        return payment_user_id;
    }

    public void setPayment_user_id(String payment_user_id) {
        this.payment_user_id = payment_user_id;
    }

}
