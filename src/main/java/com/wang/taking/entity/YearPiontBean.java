/*
 * Gson-mapped row of payment_time, order_total and an int separation_point, read back through
 * plain getters.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class YearPiontBean {
    @SerializedName("payment_time")
    String payment_time;
    @SerializedName("order_total")
    String order_total;
    /**
     * The only numeric field; a value Gson cannot read as an int fails parsing, and an absent key
     * leaves 0.
     */
    @SerializedName("separation_point")
    int separation_point;

    public String getOrder_total() {
        return order_total;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public int getSeparation_point() {
        return separation_point;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public void setSeparation_point(int separation_point) {
        this.separation_point = separation_point;
    }
}
