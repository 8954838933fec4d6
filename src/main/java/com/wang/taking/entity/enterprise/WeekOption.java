package com.wang.taking.entity.enterprise;

import l1.c_2;

import v0.b;

public class WeekOption implements b {
    @c_2("date_num")
    private String dateNum;
    @c_2("date_str")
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
     * Only dateStr is shown as text. dateNum is kept alongside it but not displayed.
     */
    @Override
    public String provideText() {
        return getDateStr();
    }
}
