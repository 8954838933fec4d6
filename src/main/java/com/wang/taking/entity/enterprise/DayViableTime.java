/*
 * Pairs one day, given as the string under "date_num", with that day's bookable times under
 * "date_list". CartEntity uses the same key and element type for its time list.
 */
package com.wang.taking.entity.enterprise;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DayViableTime {
    // 日期
    @SerializedName(value = "date_num") private String dateNum;
    // 可预定时间
    @SerializedName(value = "date_list") private List<ViableTime> viableTimes;

    public String getDateNum() {
        return dateNum;
    }

    public List<ViableTime> getViableTimes() {
        return viableTimes;
    }

    public void setDateNum(String dateNum) {
        this.dateNum = dateNum;
    }

    public void setViableTimes(List<ViableTime> viableTimes) {
        this.viableTimes = viableTimes;
    }
}
