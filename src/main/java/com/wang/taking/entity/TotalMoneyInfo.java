/*
 * Holds one money record: unit, score, shares_bt, money, add_time and payment_status, all as
 * Strings with plain accessors. No amount is derived from another; money, score and shares_bt are
 * stored side by side as given.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class TotalMoneyInfo implements Serializable {
    /**
     * Kept separate from money; this class never joins or converts the two.
     */
    private String unit;
    private String score;
    private String shares_bt;
    private String money;
    private String add_time;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getShares_bt() {
        return shares_bt;
    }

    public void setShares_bt(String shares_bt) {
        this.shares_bt = shares_bt;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }


    /**
     * Status text is not mapped to fixed values here, so checks must compare exact strings.
     */
    private String payment_status;

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }
}
