/*
 * Holder of five string fields sharing a this_ prefix, each with a plain getter and setter.
 */
package com.wang.taking.entity;

public class Formula {
    /**
     * All values are strings and nothing here relates one field to another, so any formula
     * combining them must parse and compute in the calling code.
     */
    private String this_ds_money;
    private String this_mall_money;
    private String this_share_ds;
    private String this_share_money;
    private String this_valid_money;

    public String getThis_ds_money() {
        return this_ds_money;
    }

    public String getThis_mall_money() {
        return this_mall_money;
    }

    public String getThis_share_ds() {
        return this_share_ds;
    }

    public String getThis_share_money() {
        return this_share_money;
    }

    public String getThis_valid_money() {
        return this_valid_money;
    }

    /**
     * Setters store the value as is, including null or empty strings.
     */
    public void setThis_ds_money(String this_ds_money) {
        this.this_ds_money = this_ds_money;
    }

    public void setThis_mall_money(String this_mall_money) {
        this.this_mall_money = this_mall_money;
    }

    public void setThis_share_ds(String this_share_ds) {
        this.this_share_ds = this_share_ds;
    }

    public void setThis_share_money(String this_share_money) {
        this.this_share_money = this_share_money;
    }

    public void setThis_valid_money(String this_valid_money) {
        this.this_valid_money = this_valid_money;
    }
}
