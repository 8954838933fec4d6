/*
 * Holds three text values that Gson reads from the JSON keys award_bl, end_time and type, with
 * plain getters and setters. None of them is parsed, so type must be compared as a string and
 * end_time handled as whatever text the server sends.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

public class MemberPowerInfo {

    @SerializedName("award_bl")
    private String award_bl;
    @SerializedName("end_time")
    private String end_time;
    @SerializedName("type")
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
