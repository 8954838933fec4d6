/*
 * A Gson model pairing a show_status code with show_str text. The boxed status stays null when its
 * key is absent.
 */
package com.wang.taking.entity.cook;

import com.google.gson.annotations.SerializedName;

public class CookAppoint {

    @SerializedName("show_status")
    private Integer showStatus;
    @SerializedName("show_str")
    private String showStr;

    public Integer getShowStatus() {
        return showStatus;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setShowStatus(Integer showStatus) {
        this.showStatus = showStatus;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }
}
