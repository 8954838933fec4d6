/*
 * Holds one selectable time option read from JSON keys data_status, data_str and data_value, and
 * supplies its label to the wheelview picker through TextProvider.
 */
package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class ViableTime implements TextProvider {

    @SerializedName("data_status")
    private Integer dataStatus;
    @SerializedName("data_str")
    private String dataStr;
    @SerializedName("data_value")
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
     * The picker shows only dataStr, so a null dataStr yields a null label. dataValue and
     * dataStatus stay out of view.
     */
    @Override
    public String provideText() {
        return getDataStr();
    }
}
