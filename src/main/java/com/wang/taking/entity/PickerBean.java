/*
 * Holds one picker entry: a year, a month and an order total, all kept as Strings, so callers
 * parse them before comparing or summing.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class PickerBean implements Serializable {
    private String year;
    private String month;
    private String order_total;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

}
