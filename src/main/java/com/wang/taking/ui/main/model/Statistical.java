/*
 * Holds per-user profile figures read by Gson: score, integral and shares as strings; counts of
 * orders waiting for payment, shipping, receipt, comment and refund; collection and history
 * counts; an app version string; and a service_center number. The counts are primitive ints, so a
 * key missing from the JSON reads as 0, never null. Fields with no @SerializedName, such as
 * integral, collection and history, are matched by their own names. Apart from waitPay, the order
 * counts and appVersion are package-private, so same-package code can read or write them without
 * the accessors.
 */
package com.wang.taking.ui.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * 我的界面数据统计
 */
public class Statistical {

    //评分
    @SerializedName("score")
    private String score;
    //积分
    private String integral;
    //分享号
    @SerializedName("shares_number")
    private String shares;
    //待发货订单数量
    @SerializedName("waitShipping")
    int waitShipping;
    //待收货订单数量
    @SerializedName("waitHarvest")
    int waitHarvest;
    //待付款订单数量
    @SerializedName("waitPay")
    private int waitPay;
    //待评价订单数量
    @SerializedName("waitComment")
    int waitComment;
    //待退款订单数量
    @SerializedName("waitRefund")
    int waitRefund;
    //收藏数量
    private int collection;
    //浏览记录数量
    private int history;
    //app version
    @SerializedName("version")
    String appVersion;

    /**
     * Stored as an int but handed out through getService_center as an Integer.
     */
    @SerializedName("service_center")
    private int service_center;

    public String getAppVersion() {
        return appVersion;
    }

    public int getCollection() {
        return collection;
    }

    public int getHistory() {
        return history;
    }

    public String getIntegral() {
        return integral;
    }

    public String getScore() {
        return score;
    }

    /**
     * Autoboxes the primitive field, so the result is never null, and a missing service_center key
     * gives 0. Compare the result with equals or unbox it, since == between two Integer objects
     * tests identity.
     */
    public Integer getService_center() {
        return service_center;
    }

    public String getShares() {
        return shares;
    }

    public int getWaitComment() {
        return waitComment;
    }

    public int getWaitHarvest() {
        return waitHarvest;
    }

    public int getWaitPay() {
        return waitPay;
    }

    public int getWaitRefund() {
        return waitRefund;
    }

    public int getWaitShipping() {
        return waitShipping;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public void setHistory(int history) {
        this.history = history;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Accepts any int without a range check; the getter returns it unchanged.
     */
    public void setService_center(int service_center) {
        this.service_center = service_center;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public void setWaitComment(int waitComment) {
        this.waitComment = waitComment;
    }

    public void setWaitHarvest(int waitHarvest) {
        this.waitHarvest = waitHarvest;
    }

    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }

    public void setWaitRefund(int waitRefund) {
        this.waitRefund = waitRefund;
    }

    public void setWaitShipping(int waitShipping) {
        this.waitShipping = waitShipping;
    }
}
