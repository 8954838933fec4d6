/*
 * Gson-mapped order row of order_sn, order_total and payment_time, all kept as strings exactly as
 * received.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class YearPiontDetail {
    /**
     * A String, so leading zeros or letters in the order number are kept.
     */
    @SerializedName("order_sn")
    String order_sn;
    @SerializedName("order_total")
    String order_total;
    @SerializedName("payment_time")
    String payment_time;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_total() {
        return order_total;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }
}
