/*
 * Describes one paid order as its serial, total and payment time, all kept as text. It is
 * Serializable so it can be passed whole.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class QuarterDetailBean implements Serializable {
    private String order_sn;
    private String order_total;
    private String payment_time;

    /**
     * The only constructor, taking serial, total and time in that order. Since all three are
     * String, swapping two arguments still compiles.
     */
    public QuarterDetailBean(String order_sn, String order_total, String payment_time) {
        this.order_sn = order_sn;
        this.order_total = order_total;
        this.payment_time = payment_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }
}
