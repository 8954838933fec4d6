/*
 * Holds the detail of one red packet: status fields, messages, amount, payment method and time,
 * open flag, start time and order number, all as Strings with plain accessors.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class RedPacketDetail implements Serializable {
    /**
     * Status comes in four fields, status, status_type, msg and status_msg, stored independently;
     * nothing here keeps them consistent, so callers decide which one to show.
     */
    private String status;
    private String status_type;
    private String msg;
    private String status_msg;
    private String money;
    private String payment_method;
    private String payment_time;
    /**
     * is_open is text rather than a boolean, so a check on it compares strings and a null value
     * must be handled by the caller.
     */
    private String is_open;
    /**
     * start_time and payment_time are raw text; no date parsing happens here.
     */
    private String start_time;
    private String order_sn;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

}
