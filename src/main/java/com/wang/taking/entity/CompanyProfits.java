/*
 * Profit summary figures received as JSON, with every amount held as a String. The fields carry no
 * SerializedName, so Gson matches each JSON key to the identical field name. A key missing from
 * the JSON leaves its field null. Implementing Serializable lets an instance be written with Java
 * serialization, so every field type must stay serializable.
 */
package com.wang.taking.entity;

import java.io.Serializable;

/**
 * 利润信息
 */
public class CompanyProfits implements Serializable {

    /**
     * total_turnover : 收入总计
     * total_expenditure : 支出总计
     * total_profit : 利润总计
     * quarterly_pumping : 抽成金额
     * monthly_profit : 月度利润，抽成前
     * other_benefits : 商城奖励
     * net_profit : 抽成后净利
     * js_service_income : 结算服务总收入
     * js_service_pay : 结算服务费，支出项
     * js_service_turnover : 结算业务流水
     * sc_total_expenditure : 商城支出总计
     * sc_net_profit : 商城净利润
     */

    private String total_turnover;
    /**
     * The totals are stored exactly as received. Any sum, difference or comparison needs the
     * caller to parse the strings first, and to handle null or non-numeric text.
     */
    private String total_expenditure;
    private String total_profit;
    private String quarterly_pumping;
    private String monthly_profit;
    private String other_benefits;
    private String net_profit;
    /**
     * The three js_service fields are independent strings. Nothing here checks that income, pay
     * and turnover agree with one another or with the totals above.
     */
    private String js_service_income;
    private String js_service_pay;
    private String js_service_turnover;
    private String sc_total_expenditure;
    private String sc_net_profit;

    /**
     * The getters and setters below do no conversion or validation, so a value set here comes back
     * unchanged.
     */
    public String getJs_service_income() {
        return js_service_income;
    }

    public String getJs_service_pay() {
        return js_service_pay;
    }

    public String getJs_service_turnover() {
        return js_service_turnover;
    }

    public String getMonthly_profit() {
        return monthly_profit;
    }

    public String getNet_profit() {
        return net_profit;
    }

    public String getOther_benefits() {
        return other_benefits;
    }

    public String getQuarterly_pumping() {
        return quarterly_pumping;
    }

    public String getSc_net_profit() {
        return sc_net_profit;
    }

    public String getSc_total_expenditure() {
        return sc_total_expenditure;
    }

    public String getTotal_expenditure() {
        return total_expenditure;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public String getTotal_turnover() {
        return total_turnover;
    }

    public void setJs_service_income(String js_service_income) {
        this.js_service_income = js_service_income;
    }

    public void setJs_service_pay(String js_service_pay) {
        this.js_service_pay = js_service_pay;
    }

    public void setJs_service_turnover(String js_service_turnover) {
        this.js_service_turnover = js_service_turnover;
    }

    public void setMonthly_profit(String monthly_profit) {
        this.monthly_profit = monthly_profit;
    }

    public void setNet_profit(String net_profit) {
        this.net_profit = net_profit;
    }

    public void setOther_benefits(String other_benefits) {
        this.other_benefits = other_benefits;
    }

    public void setQuarterly_pumping(String quarterly_pumping) {
        this.quarterly_pumping = quarterly_pumping;
    }

    public void setSc_net_profit(String sc_net_profit) {
        this.sc_net_profit = sc_net_profit;
    }

    public void setSc_total_expenditure(String sc_total_expenditure) {
        this.sc_total_expenditure = sc_total_expenditure;
    }

    public void setTotal_expenditure(String total_expenditure) {
        this.total_expenditure = total_expenditure;
    }

    public void setTotal_profit(String total_profit) {
        this.total_profit = total_profit;
    }

    public void setTotal_turnover(String total_turnover) {
        this.total_turnover = total_turnover;
    }
}
