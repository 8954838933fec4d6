/*
 * Serializable record of one subsidy entry: the subsidy amount, the user's id, name, phone and wx
 * values, three time strings (add, payment, registration), an order sn and a status. All are
 * Strings with bare accessors.
 */
package com.wang.taking.ui.heart.model;

import java.io.Serializable;

public class SubsidyData implements Serializable {
    /**
     * Text, not a number, null until set and never parsed here, so a sum over many entries needs
     * parsing by the caller.
     */
    private String subsidy_money;
    private String user_id;
    private String name;
    private String phone;
    private String wx;
    private String add_time;
    private String payment_time;
    private String order_sn;
    private String reg_time;
    /**
     * Stored as given, with no check against a set of allowed values, so any comparison depends on
     * the text the filling code supplies.
     */
    private String status;

    public String getSubsidy_money() {
        return subsidy_money;
    }

    public void setSubsidy_money(String subsidy_money) {
        this.subsidy_money = subsidy_money;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
