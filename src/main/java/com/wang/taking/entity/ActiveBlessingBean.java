/*
 * Holds one record read from JSON, with a getter and setter for each of its eleven fields and no
 * other logic.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Plain holder. Every SerializedName key equals its field name, and the fields are package-private, so
 * same-package code can bypass the accessors.
 */
public class ActiveBlessingBean {

    public String getActive_end_time() {
        return active_end_time;
    }

    public String getActive_start_time() {
        return active_start_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    /**
     * Returns the raw int; an absent key also yields 0, so 0 cannot tell absence from a real zero.
     */
    public int getGold_diff_time() {
        return gold_diff_time;
    }

    public int getId() {
        return id;
    }

    public String getRule_remark() {
        return rule_remark;
    }

    public String getStart_gold_time() {
        return start_gold_time;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVirtual_num() {
        return virtual_num;
    }

    public String getVirtual_real_num() {
        return virtual_real_num;
    }

    public void setActive_end_time(String active_end_time) {
        this.active_end_time = active_end_time;
    }

    public void setActive_start_time(String active_start_time) {
        this.active_start_time = active_start_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setGold_diff_time(int gold_diff_time) {
        this.gold_diff_time = gold_diff_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRule_remark(String rule_remark) {
        this.rule_remark = rule_remark;
    }

    public void setStart_gold_time(String start_gold_time) {
        this.start_gold_time = start_gold_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVirtual_num(String virtual_num) {
        this.virtual_num = virtual_num;
    }

    public void setVirtual_real_num(String virtual_real_num) {
        this.virtual_real_num = virtual_real_num;
    }

    /**
     * The time fields and status are Strings, so the JSON text is kept as is with no date parsing
     * here.
     */
    @SerializedName("active_start_time")
    String active_start_time;
    @SerializedName("active_end_time")
    String active_end_time;
    /**
     * virtual_num and virtual_real_num are Strings as well, so any arithmetic on them needs
     * parsing by the caller.
     */
    @SerializedName("virtual_num")
    String virtual_num;
    /**
     * id and gold_diff_time are ints: a missing key leaves 0, and a non-numeric JSON value makes
     * Gson throw while parsing.
     */
    @SerializedName("id")
    int id;
    @SerializedName("gold_diff_time")
    int gold_diff_time;
    @SerializedName("start_gold_time")
    String start_gold_time;
    @SerializedName("virtual_real_num")
    String virtual_real_num;
    @SerializedName("title")
    String title;
    @SerializedName("rule_remark")
    String rule_remark;
    @SerializedName("add_time")
    String add_time;
    @SerializedName("status")
    String status;
}
