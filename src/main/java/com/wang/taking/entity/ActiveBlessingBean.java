package com.wang.taking.entity;

import S0.c_2;

/**
 * Plain holder. Every c_2 key equals its field name, and the fields are package-private, so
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
     * gold_diff_time is an int while every time and count field here is a String. A non-integer
     * value cannot be held in it.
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

    /**
     * status is kept as a String; no parsing or range check is done in this class.
     */
    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVirtual_num() {
        return virtual_num;
    }

    /**
     * virtual_num and virtual_real_num are separate fields with separate keys; neither is derived
     * from the other.
     */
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

    @c_2("active_start_time")
    String active_start_time;
    @c_2("active_end_time")
    String active_end_time;
    @c_2("virtual_num")
    String virtual_num;
    @c_2("id")
    int id;
    @c_2("gold_diff_time")
    int gold_diff_time;
    @c_2("start_gold_time")
    String start_gold_time;
    @c_2("virtual_real_num")
    String virtual_real_num;
    @c_2("title")
    String title;
    @c_2("rule_remark")
    String rule_remark;
    @c_2("add_time")
    String add_time;
    @c_2("status")
    String status;
}
