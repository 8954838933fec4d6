/*
 * Holds one cash record as four text fields with plain getters and setters. The class has no
 * serialization annotations, so any JSON mapper must match keys to these exact field names.
 * Amounts and times stay unparsed strings.
 */
package com.wang.taking.ui.heart.model;

public class CashRecorderInfo {

    private String add_time;
    private String explain;
    private String money;
    private String status;

    public String getAdd_time() {
        return add_time;
    }

    public String getExplain() {
        return explain;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
