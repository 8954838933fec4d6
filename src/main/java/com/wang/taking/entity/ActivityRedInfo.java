/*
 * Serializable holder of seven string fields (type, id, logo, title, money, msg, payment_time)
 * with plain getters and setters. Nothing is parsed or checked here, so money and payment_time
 * stay in whatever text format they were given.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ActivityRedInfo implements Serializable {
    /**
     * Kept as a String, so comparisons against type codes are string comparisons, not numeric
     * ones.
     */
    private String type;
    private String id;
    private String logo;
    private String title;
    private String money;
    private String msg;
    private String payment_time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

}
