/*
 * Gson-mapped data of several count-like strings, a level, a list of SubMember items, a top
 * message and a button title with its URL. Each field maps from the JSON key of the same name and
 * is read and written through plain getters and setters, with no parsing or checks. Any field
 * absent from the JSON stays null.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YiYouAntsData {

    /**
     * Kept as a String, so number parsing is left to callers.
     */
    @SerializedName("incr_number")
    private String incr_number;
    @SerializedName("login_number")
    private String login_number;
    @SerializedName("level")
    private String level;
    /**
     * Uses the same SubMember element type as SubMemberInfo's list.
     */
    @SerializedName("list")
    private List<SubMember> list;
    @SerializedName("one_number")
    private String one_number;
    @SerializedName("two_number")
    private String two_number;
    @SerializedName("top_msg")
    private String top_msg;
    /**
     * Read together with btn_title; this class does not check that both are present.
     */
    @SerializedName("btn_url")
    private String btn_url;
    @SerializedName("btn_title")
    private String btn_title;

    public String getBtn_title() {
        return btn_title;
    }

    public String getBtn_url() {
        return btn_url;
    }

    public String getIncr_number() {
        return incr_number;
    }

    public String getLevel() {
        return level;
    }

    public List<SubMember> getList() {
        return list;
    }

    public String getLogin_number() {
        return login_number;
    }

    public String getOne_number() {
        return one_number;
    }

    public String getTop_msg() {
        return top_msg;
    }

    public String getTwo_number() {
        return two_number;
    }

    public void setBtn_title(String btn_title) {
        this.btn_title = btn_title;
    }

    public void setBtn_url(String btn_url) {
        this.btn_url = btn_url;
    }

    public void setIncr_number(String incr_number) {
        this.incr_number = incr_number;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setList(List<SubMember> list) {
        this.list = list;
    }

    public void setLogin_number(String login_number) {
        this.login_number = login_number;
    }

    public void setOne_number(String one_number) {
        this.one_number = one_number;
    }

    public void setTop_msg(String top_msg) {
        this.top_msg = top_msg;
    }

    public void setTwo_number(String two_number) {
        this.two_number = two_number;
    }
}
