/*
 * Holds one day option read from JSON keys date_num and date_str, and through TextProvider lets
 * the wheelview picker list it.
 */
package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class WeekOption implements TextProvider {
    @SerializedName("date_num")
    private String dateNum;
    @SerializedName("date_str")
    private String dateStr;

    public String getDateNum() {
        return dateNum;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateNum(String dateNum) {
        this.dateNum = dateNum;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    /**
     * Uses dateStr as the visible label; dateNum is not shown and is read with getDateNum.
     */
    @Override
    public String provideText() {
        return getDateStr();
    }
}
