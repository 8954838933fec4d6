package com.wang.taking.ui.heart.model;

import S0.SerializedKey;

/**
 * Member power entry. award_bl, end_time and type are all Strings, so checking type is a string
 * comparison, and each field may be null.
 */
public class MemberPowerInfo {

    @SerializedKey("award_bl")
    private String award_bl;
    @SerializedKey("end_time")
    private String end_time;
    @SerializedKey("type")
    private String type;

    public String getAward_bl() {
        return award_bl;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getType() {
        return type;
    }

    public void setAward_bl(String award_bl) {
        this.award_bl = award_bl;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
