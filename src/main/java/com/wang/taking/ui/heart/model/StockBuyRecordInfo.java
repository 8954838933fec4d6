/*
 * Models one record with nine server fields mapped by @SerializedName, all kept as strings, plus
 * three fields (title, total and shares) that have no annotation. Gson uses the no-argument
 * constructor and leaves any field it is not sent as null. The three-argument constructor builds
 * an instance in code that holds only the three extra values, with all nine server fields null.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

public class StockBuyRecordInfo {
    @SerializedName("balance")
    private String balance;

    @SerializedName("id")
    private String id;

    @SerializedName("level")
    private String level;

    @SerializedName("order_money")
    private String order_money;

    @SerializedName("order_sn")
    private String order_sn;

    @SerializedName("payment_time")
    private String payment_time;

    @SerializedName("payment_user_id")
    private String payment_user_id;

    /**
     * This field is filled from the shares_number key and is separate from the unannotated shares
     * field below. getShares and getShares_number read different values.
     */
    @SerializedName("shares_number")
    private String shares_number;

    @SerializedName("user_id")
    private String user_id;

    private String title;
    private String total;
    private String shares;

    /**
     * Declaring the other constructor removes the implicit no-argument one, so this one has to be
     * written out. Gson uses a no-argument constructor when one exists.
     */
    public StockBuyRecordInfo() {
    }

    /**
     * The arguments are stored as given, null included, with no checks.
     */
    public StockBuyRecordInfo(String title, String total, String shares) {
        this.title = title;
        this.total = total;
        this.shares = shares;
    }

    public String getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getPayment_user_id() {
        return payment_user_id;
    }

    public String getShares() {
        return shares;
    }

    public String getShares_number() {
        return shares_number;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public void setPayment_user_id(String payment_user_id) {
        this.payment_user_id = payment_user_id;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public void setShares_number(String shares_number) {
        this.shares_number = shares_number;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
