package com.wang.taking.entity;

import S0.c_2;

import com.wang.taking.ui.college.model.ActivityInfo;

import java.util.List;

/**
 * The c_2 keys differ from the field names: "attr_price" is choiceList and "actInfo" is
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
     * Static nested, so it can be instantiated without an ActivityBean instance. The list key is
     * "college_activity_attend", held as unPayList.
     */
    public static class ResOrder{
        @c_2("order_sn")
        private String order_sn;
        @c_2("order_money")
        private String order_money;
        @c_2("college_activity_attend")
        private List<People> unPayList;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_money() {
            return order_money;
        }

        /**
         * Returns the stored list itself, or null if nothing was set; no empty list is
         * substituted.
         */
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
     * Static nested like ResOrder. order_sn here repeats the key used by ResOrder.
     */
    public static class People{
        @c_2("order_sn")
        private String order_sn;
        @c_2("user_name")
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
    @c_2("share_url")
    private String share_url;
    @c_2("attr_price")
    private List<ActiveChoiceInfo> choiceList;
    @c_2("actInfo")
    private ActivityInfo activityInfo;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    @c_2("show_attlist")
    private boolean show_attlist;
    @c_2("res_order")
    private ResOrder res_order;
}
