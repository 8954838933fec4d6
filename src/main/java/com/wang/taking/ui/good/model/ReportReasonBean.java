/*
 * Pairs a reason text with a chosen flag; the no-arg constructor leaves reason null and isChoose
 * false, and setChoose assigns the isChoose field.
 */
package com.wang.taking.ui.good.model;

public class ReportReasonBean {

    private String reason;
    private boolean isChoose;

    public ReportReasonBean() {
    }

    public ReportReasonBean(String reason, boolean isChoose) {
        this.reason = reason;
        this.isChoose = isChoose;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
