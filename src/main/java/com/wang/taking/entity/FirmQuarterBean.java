/*
 * Holds a year and a quarter as Strings alongside two int counts, yx and wx.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class FirmQuarterBean implements Serializable {
    private String year;
    private String quarter;
    /**
     * These two are primitive ints, so unset values read 0 rather than null, while year and
     * quarter stay null until set.
     */
    private int yx;
    private int wx;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getQuarter() {
        return quarter;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public int getYx() {
        return yx;
    }

    public void setYx(int yx) {
        this.yx = yx;
    }

    public int getWx() {
        return wx;
    }

    public void setWx(int wx) {
        this.wx = wx;
    }

}
