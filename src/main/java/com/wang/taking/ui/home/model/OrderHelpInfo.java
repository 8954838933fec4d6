/*
 * Models the order-help response that Gson fills from JSON: the top level carries aggregate
 * history counts as a TeamRecordData, two order lists, rule texts and two strings. The one Order
 * class decodes both the "history_msg" and "help_order" arrays, so an Order key missing from one
 * array's entries just leaves that field null. Rulers is Serializable and is also reused by
 * TeamData, so a change to it affects both responses.
 */
package com.wang.taking.ui.home.model;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.ui.main.model.GoodsBean;

import java.io.Serializable;
import java.util.List;

public class OrderHelpInfo
{
    @SerializedName("history_num")
    private TeamRecordData historyData;

    @SerializedName("history_msg")
    private List<Order> historyOrders;

    @SerializedName("help_order")
    private List<Order> orderList;

    @SerializedName("the_rules")
    private List<Rulers> rulers;

    @SerializedName("score")
    private String score;

    /**
     * Order has its own share_bg_img from the same key inside each order object; the two are
     * decoded independently and neither falls back to the other.
     */
    @SerializedName("share_bg_img")
    private String share_bg_img;

    public TeamRecordData getHistoryData() { return historyData; }

    public List<Order> getHistoryOrders() { return historyOrders; }

    public List<Order> getOrderList() { return orderList; }

    public List<Rulers> getRulers() { return rulers; }

    public String getScore() { return score; }

    public String getShare_bg_img() { return share_bg_img; }

    public void setHistoryData(TeamRecordData historyData) { this.historyData = historyData; }

    public void setHistoryOrders(List<Order> historyOrders) { this.historyOrders = historyOrders; }

    public void setOrderList(List<Order> orderList) { this.orderList = orderList; }

    public void setRulers(List<Rulers> rulers) { this.rulers = rulers; }

    public void setScore(String score) { this.score = score; }

    public void setShare_bg_img(String share_bg_img) { this.share_bg_img = share_bg_img; }

    /**
     * Three field names differ from their keys: list, teamList and goodsList come from "list",
     * "group_msg" and "order_msg". The two GoodsBean lists are separate fields, so code reading
     * one sees nothing from the other.
     */
    public static class Order
    {
        @SerializedName("order_id")
        private String order_id;

        /**
         * Totals, counts and times are all Strings; a value such as order_goods_num "3" must be
         * parsed before use as a number.
         */
        @SerializedName("order_pay_total")
        private String order_pay_total;

        @SerializedName("order_harvest_time")
        private String order_harvest_time;

        @SerializedName("order_goods_num")
        private String order_goods_num;

        @SerializedName("order_help_link")
        private String order_help_link;

        @SerializedName("group_score_num")
        private String group_score_num;

        @SerializedName("group_get_score")
        private String group_get_score;

        @SerializedName("list")
        private List<GoodsBean> list;

        @SerializedName("group_msg")
        private List<TeamInfo> teamList;

        @SerializedName("order_msg")
        private List<GoodsBean> goodsList;

        @SerializedName("share_bg_img")
        private String share_bg_img;

        @SerializedName("add_time")
        private String add_time;

        @SerializedName("end_time")
        private String end_time;

        public String getAdd_time() { return add_time; }

        public String getEnd_time() { return end_time; }

        public List<GoodsBean> getGoodsList() { return goodsList; }

        public String getGroup_get_score() { return group_get_score; }

        public String getGroup_score_num() { return group_score_num; }

        public List<GoodsBean> getList() { return list; }

        public String getOrder_goods_num() { return order_goods_num; }

        public String getOrder_harvest_time() { return order_harvest_time; }

        public String getOrder_help_link() { return order_help_link; }

        public String getOrder_id() { return order_id; }

        public String getOrder_pay_total() { return order_pay_total; }

        public String getShare_bg_img() { return share_bg_img; }

        public List<TeamInfo> getTeamList() { return teamList; }

        public void setAdd_time(String add_time) { this.add_time = add_time; }

        public void setEnd_time(String end_time) { this.end_time = end_time; }

        public void setGoodsList(List<GoodsBean> goodsList) { this.goodsList = goodsList; }

        public void setGroup_get_score(String group_get_score) { this.group_get_score = group_get_score; }

        public void setGroup_score_num(String group_score_num) { this.group_score_num = group_score_num; }

        public void setList(List<GoodsBean> list) { this.list = list; }

        public void setOrder_goods_num(String order_goods_num) { this.order_goods_num = order_goods_num; }

        public void setOrder_harvest_time(String order_harvest_time) { this.order_harvest_time = order_harvest_time; }

        public void setOrder_help_link(String order_help_link) { this.order_help_link = order_help_link; }

        public void setOrder_id(String order_id) { this.order_id = order_id; }

        public void setOrder_pay_total(String order_pay_total) { this.order_pay_total = order_pay_total; }

        public void setShare_bg_img(String share_bg_img) { this.share_bg_img = share_bg_img; }

        public void setTeamList(List<TeamInfo> teamList) { this.teamList = teamList; }
    }

    /**
     * Serializable so rule lists can go through Java serialization, which TeamData needs since it
     * is Serializable and holds a List of these.
     */
    public static class Rulers implements Serializable
    {
        @SerializedName("content")
        private String content;

        public String getContent() { return content; }

        public void setContent(String content) { this.content = content; }
    }
}
