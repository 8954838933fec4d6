/*
 * Consumption and point totals read from JSON, plus a list of PickerBean values. Every figure is a
 * string, so arithmetic needs parsing by the caller.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CostsTimeInfo {
    @SerializedName("history_xf_money")
    String history_xf_money;
    /**
     * The three fr_ point values are stored independently. The class does not check that they
     * agree with each other.
     */
    @SerializedName("fr_total_point")
    String fr_total_point;
    @SerializedName("fr_already_point")
    String fr_already_point;
    @SerializedName("fr_no_point")
    String fr_no_point;
    /**
     * Left null when the JSON has no "month_list" key, so callers should check before iterating.
     */
    @SerializedName("month_list")
    List<PickerBean> month_list;

    public String getHistory_xf_money() {
        return history_xf_money;
    }

    public void setHistory_xf_money(String history_xf_money) {
        this.history_xf_money = history_xf_money;
    }

    public String getFr_already_point() {
        return fr_already_point;
    }

    public String getFr_no_point() {
        return fr_no_point;
    }

    public String getFr_total_point() {
        return fr_total_point;
    }

    public List<PickerBean> getMonth_list() {
        return month_list;
    }

    public void setFr_already_point(String fr_already_point) {
        this.fr_already_point = fr_already_point;
    }

    public void setFr_no_point(String fr_no_point) {
        this.fr_no_point = fr_no_point;
    }

    public void setFr_total_point(String fr_total_point) {
        this.fr_total_point = fr_total_point;
    }

    public void setMonth_list(List<PickerBean> month_list) {
        this.month_list = month_list;
    }
}
