/*
 * Holds one row of a red packet history: id, message, status, amount and payment time, all Strings
 * read and written through plain accessors.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class RedPacketRecordInfo implements Serializable {
    private String id;
    private String msg;
    private String status;
    /**
     * money is text, so totalling rows means parsing each value and handling null or non-numeric
     * input.
     */
    private String money;
    private String payment_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

}
