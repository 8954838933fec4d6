/*
 * Maps one response holding a share link, a list of price choices, an ActivityInfo object, a
 * display flag and an optional order. ResOrder and People are static nested types, so Gson can
 * build them without an enclosing ActivityBean. People rows sit inside ResOrder under the key
 * college_activity_attend.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.ui.college.model.ActivityInfo;

import java.util.List;

/**
 * The SerializedName keys differ from the field names: "attr_price" is choiceList and "actInfo" is
 * activityInfo.
 */
public class ActivityBean {

    public ActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }

    public List<ActiveChoiceInfo> getChoiceList() {
        return choiceList;
    }

    public void setChoiceList(List<ActiveChoiceInfo> choiceList) {
        this.choiceList = choiceList;
    }


    public ResOrder getRes_order() {
        return res_order;
    }

    /**
     * Backed by a primitive, so an absent show_attlist key reads as false.
     */
    public boolean isShow_attlist() {
        return show_attlist;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setRes_order(ResOrder res_order) {
        this.res_order = res_order;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShow_attlist(boolean show_attlist) {
        this.show_attlist = show_attlist;
    }

    /**
     * unPayList is filled from college_activity_attend, so renaming the field keeps the mapping
     * while changing the key breaks it.
     */
    public static class ResOrder{
        @SerializedName("order_sn")
        private String order_sn;
        @SerializedName("order_money")
        private String order_money;
        @SerializedName("college_activity_attend")
        private List<People> unPayList;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_money() {
            return order_money;
        }

        public List<People> getUnPayList() {
            return unPayList;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public void setUnPayList(List<People> unPayList) {
            this.unPayList = unPayList;
        }

    }
    /**
     * One attendee row: it carries an order_sn alongside the user_name.
     */
    public static class People{
        @SerializedName("order_sn")
        private String order_sn;
        @SerializedName("user_name")
        private String user_name;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
    @SerializedName("share_url")
    private String share_url;
    @SerializedName("attr_price")
    private List<ActiveChoiceInfo> choiceList;
    @SerializedName("actInfo")
    private ActivityInfo activityInfo;
    @SerializedName("show_attlist")
    private boolean show_attlist;
    /**
     * res_order is null when the key is absent, so a caller reaching getRes_order().getUnPayList()
     * must check both levels.
     */
    @SerializedName("res_order")
    private ResOrder res_order;
}
