package com.wang.taking.entity.enterprise;

import l1.c_2;

import v0.b;

public class ViableTime implements b {

    @c_2("data_status")
    private Integer dataStatus;
    @c_2("data_str")
    private String dataStr;
    @c_2("data_value")
    private String dataValue;

    public Integer getDataStatus() {
        return dataStatus;
    }

    public String getDataStr() {
        return dataStr;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataStatus(Integer dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    /**
     * The shown text is dataStr only. dataValue and dataStatus are carried along but never
     * displayed.
     */
    @Override
    public String provideText() {
        return getDataStr();
    }
}
