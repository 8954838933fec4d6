/*
 * Holds three string fields with plain getters and setters; values are stored exactly as given.
 */
package com.wang.taking.entity;

public class FactoryIncomeDetail {

    private String blance;
    private String order_money;

    public String getBlance() {
        return blance;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getYeas_month() {
        return yeas_month;
    }

    public void setBlance(String blance) {
        this.blance = blance;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setYeas_month(String yeas_month) {
        this.yeas_month = yeas_month;
    }

    /**
     * Declared after the accessors; field position has no effect on behaviour, and the accessors
     * above already refer to it.
     */
    private String yeas_month;
}
