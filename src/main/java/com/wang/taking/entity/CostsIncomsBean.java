/*
 * One profit or income entry read from JSON. Amounts, times and the status description are all
 * strings, mapped from snake_case keys whose names match the fields.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class CostsIncomsBean {

    @SerializedName("profit_money")
    String profit_money;// 分红金额
    @SerializedName("add_time")
    String add_time;// 添加时间
    /**
     * Stored as sent, with no parsing. Its format depends entirely on the server response.
     */
    @SerializedName("profit_time")
    String profit_time;
    @SerializedName("profit_ds")
    String profit_ds;// 状态描述
    /**
     * Another amount kept as a string and never checked against profit_money.
     */
    @SerializedName("get_money")
    String get_money;

    public String getGet_money() {
        return get_money;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getProfit_ds() {
        return profit_ds;
    }

    public String getProfit_money() {
        return profit_money;
    }

    public String getProfit_time() {
        return profit_time;
    }

    public void setGet_money(String get_money) {
        this.get_money = get_money;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setProfit_ds(String profit_ds) {
        this.profit_ds = profit_ds;
    }

    public void setProfit_money(String profit_money) {
        this.profit_money = profit_money;
    }

    public void setProfit_time(String profit_time) {
        this.profit_time = profit_time;
    }
}
