/*
 * Holds the note of one payment: the amount, the payment method and the order number, each a
 * String set and read through plain accessors with no validation.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class PayNoteBean implements Serializable {
    private String money;
    private String payment_method;
    private String order_sn;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

}
