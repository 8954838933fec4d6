/*
 * Receives a response through Gson made of top-level flags, counts, a rule text and a start time.
 * The start time is given both as a string and as separate day, hour, minute and second ints. It
 * also holds a list of BlessingList entries, each with two image references and a number. Fields
 * are package-private, so same-package code can reach them without the accessors.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlessingBean {

    @SerializedName("bian_img")
    String bian_img;
    /**
     * If a boolean key is left out of the JSON, its flag stays false, the same as an explicit
     * false.
     */
    @SerializedName("is_bless_add")
    boolean is_bless_add;
    @SerializedName("is_start_gold")
    boolean is_start_gold;
    @SerializedName("list")
    ArrayList<BlessingList> list;
    @SerializedName("rule_remark")
    String rule_remark;
    /**
     * The four time parts and start_gold_time arrive as independent keys. Nothing in this class
     * keeps them consistent or converts one into another, so a change to one is not reflected in
     * the rest.
     */
    @SerializedName("start_gold_day")
    int start_gold_day;
    @SerializedName("start_gold_hour")
    int start_gold_hour;
    @SerializedName("start_gold_minute")
    int start_gold_minute;
    @SerializedName("start_gold_second")
    int start_gold_second;
    @SerializedName("start_gold_time")
    String start_gold_time;
    @SerializedName("sum_bian")
    int sum_bian;
    @SerializedName("user_blessing_count")
    int user_blessing_count;
    @SerializedName("user_count")
    int user_count;

    public String getBian_img() {
        return bian_img;
    }

    public ArrayList<BlessingList> getList() {
        return list;
    }

    public String getRule_remark() {
        return rule_remark;
    }

    public int getStart_gold_day() {
        return start_gold_day;
    }

    public int getStart_gold_hour() {
        return start_gold_hour;
    }

    public int getStart_gold_minute() {
        return start_gold_minute;
    }

    public int getStart_gold_second() {
        return start_gold_second;
    }

    public String getStart_gold_time() {
        return start_gold_time;
    }

    public int getSum_bian() {
        return sum_bian;
    }

    public int getUser_blessing_count() {
        return user_blessing_count;
    }

    public int getUser_count() {
        return user_count;
    }

    /**
     * Getter names follow the JavaBean rule for booleans, which puts is before the capitalized
     * field name and so yields the doubled isIs_ form.
     */
    public boolean isIs_bless_add() {
        return is_bless_add;
    }

    public boolean isIs_start_gold() {
        return is_start_gold;
    }

    public void setBian_img(String bian_img) {
        this.bian_img = bian_img;
    }

    public void setIs_bless_add(boolean is_bless_add) {
        this.is_bless_add = is_bless_add;
    }

    public void setIs_start_gold(boolean is_start_gold) {
        this.is_start_gold = is_start_gold;
    }

    public void setList(ArrayList<BlessingList> list) {
        this.list = list;
    }

    public void setRule_remark(String rule_remark) {
        this.rule_remark = rule_remark;
    }

    public void setStart_gold_day(int start_gold_day) {
        this.start_gold_day = start_gold_day;
    }

    public void setStart_gold_hour(int start_gold_hour) {
        this.start_gold_hour = start_gold_hour;
    }

    public void setStart_gold_minute(int start_gold_minute) {
        this.start_gold_minute = start_gold_minute;
    }

    public void setStart_gold_second(int start_gold_second) {
        this.start_gold_second = start_gold_second;
    }

    public void setStart_gold_time(String start_gold_time) {
        this.start_gold_time = start_gold_time;
    }

    public void setSum_bian(int sum_bian) {
        this.sum_bian = sum_bian;
    }

    public void setUser_blessing_count(int user_blessing_count) {
        this.user_blessing_count = user_blessing_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    /**
     * BlessingList is a non-static inner class, so each instance is tied to an enclosing
     * BlessingBean. Building one in code needs bean.new BlessingList(), while Gson fills the list
     * elements itself when parsing.
     */
    public class BlessingList{
        @SerializedName("center_img")
        String center_img;
        /**
         * num is a primitive int, so an entry without that key reads 0.
         */
        @SerializedName("num")
        int num;
        @SerializedName("pic_img")
        String pic_img;

        public String getCenter_img() {
            return center_img;
        }

        public int getNum() {
            return num;
        }

        public String getPic_img() {
            return pic_img;
        }

        public void setCenter_img(String center_img) {
            this.center_img = center_img;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPic_img(String pic_img) {
            this.pic_img = pic_img;
        }
    }
}
