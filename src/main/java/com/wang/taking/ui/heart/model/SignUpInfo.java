/*
 * Carries one Gson-parsed response made of an ActivityBean under active_msg, a hint_show string
 * and a list of Content items under hint_content. Each of the three is null when its key is
 * absent. The list is handed out and stored as the same object, so changing it through getStrList
 * changes this instance.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.entity.ActivityBean;
import com.wang.taking.entity.Content;

import java.util.List;

public class SignUpInfo {
    @SerializedName("active_msg")
    private ActivityBean active_msg;

    @SerializedName("hint_show")
    private String hint_show;

    @SerializedName("hint_content")
    private List<Content> strList;

    public ActivityBean getActive_msg() {
        return active_msg;
    }

    public String getHint_show() {
        return hint_show;
    }

    public List<Content> getStrList() {
        return strList;
    }

    public void setActive_msg(ActivityBean active_msg) {
        this.active_msg = active_msg;
    }

    public void setHint_show(String hint_show) {
        this.hint_show = hint_show;
    }

    public void setStrList(List<Content> strList) {
        this.strList = strList;
    }
}
