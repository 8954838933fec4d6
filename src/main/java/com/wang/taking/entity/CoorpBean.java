/*
 * Holds one record's shares number, status, add time, payment method, a title string and an int
 * id; every field except id is a String.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class CoorpBean implements Serializable {
    private String shares_number;
    private String status;
    private String add_time;

    public String getShares_number() {
        return shares_number;
    }

    public void setShares_number(String shares_number) {
        this.shares_number = shares_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }


    /**
     * Primitive int, so an unset id reads 0 rather than null, and that cannot be told apart from
     * an id that really is 0.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private String payment_method;

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    /**
     * A plain String despite the Bean suffix; no nested type stands behind it.
     */
    private String titleBean;

    public String getTitleBean() {
        return titleBean;
    }

    public void setTitleBean(String titleBean) {
        this.titleBean = titleBean;
    }
}
