/*
 * Plain record of four strings (money, payment_time, status, title_tag) with getters and setters,
 * read back exactly as set.
 */
package com.wang.taking.entity;

public class XfdRecord {
    /**
     * A String, so parsing or formatting the amount is left to callers.
     */
    private String money;
    private String payment_time;
    private String status;
    private String title_tag;

    public String getMoney() {
        return money;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle_tag() {
        return title_tag;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle_tag(String title_tag) {
        this.title_tag = title_tag;
    }
}
