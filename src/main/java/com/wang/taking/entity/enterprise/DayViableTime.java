package com.wang.taking.entity.enterprise;

import java.util.List;

import l1.c_2;

/**
 * Bookable times for a single day. dateNum is kept as a String, not as a date type.
 */
public class DayViableTime {
    // 日期
    @c_2(value = "date_num") private String dateNum;
    // 可预定时间
    @c_2(value = "date_list") private List<ViableTime> viableTimes;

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
