/*
 * Serializable record of five strings (money, bank_name, add_time, payment_time and order_sn),
 * each stored and returned unchanged.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class CashNoteBean implements Serializable {
    /**
     * money is text, so any total built from it needs parsing.
     */
    private String money;
    private String bank_name;
    private String add_time;
    /**
     * add_time and payment_time are set independently, so a record can carry one while the other
     * is still null.
     */
    private String payment_time;
    private String order_sn;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

}
