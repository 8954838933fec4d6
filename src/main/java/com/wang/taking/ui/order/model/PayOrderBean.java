/*
 * Serializable holder for payment data: an order number, an amount, a memo, a message and a nested
 * ThpInfo. It only stores and returns references; the amount is a String, so any arithmetic on it
 * is done by the caller.
 */
package com.wang.taking.ui.order.model;

import java.io.Serializable;

public class PayOrderBean implements Serializable {
    /**
     * Written with the fully qualified name because AgreeApplyInfo is not imported in this file.
     */
    private com.wang.taking.entity.AgreeApplyInfo.ThpInfo thpInfo;
    private String order_sn;
    private String amount;
    private String memo;
    private String message;

    public com.wang.taking.entity.AgreeApplyInfo.ThpInfo getThpInfo() {
        return thpInfo;
    }

    public void setThpInfo(com.wang.taking.entity.AgreeApplyInfo.ThpInfo thpInfo) {
        this.thpInfo = thpInfo;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
