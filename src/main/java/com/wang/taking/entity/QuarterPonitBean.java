/*
 * Holds one period entry: year, month, title and order total, all kept as Strings.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class QuarterPonitBean implements Serializable {
    /**
     * Year and month are separate texts, so ordering entries by time means parsing both; comparing
     * months as strings would put "10" before "9".
     */
    private String time_year;
    private String time_month;
    private String title;
    private String order_total;

    public String getTime_year() {
        return time_year;
    }

    public void setTime_year(String time_year) {
        this.time_year = time_year;
    }

    public String getTime_month() {
        return time_month;
    }

    public void setTime_month(String time_month) {
        this.time_month = time_month;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder_total() {
        return order_total;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

}
