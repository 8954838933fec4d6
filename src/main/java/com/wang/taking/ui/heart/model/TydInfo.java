/*
 * Gson model for one order-related response, holding string fields for order identifiers, money
 * amounts, shop name, payment time and a title, plus one nested OrderMsg object. Gson fills the
 * fields by reflection, and callers read them through the getters. Every value stays a String, so
 * any caller doing arithmetic must parse it first.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

public class TydInfo {

    @SerializedName("order_sn")
    private String order_sn;

    @SerializedName("order_number")
    private String order_number;

    /**
     * Amounts such as money, subsidy_task_money and total_money arrive as text; nothing here
     * checks that they are numeric.
     */
    @SerializedName("money")
    private String money;

    @SerializedName("subsidy_task_money")
    private String subsidy_task_money;

    @SerializedName("total_money")
    private String total_money;

    @SerializedName("shop_name")
    private String shop_name;

    /**
     * payment_time is kept as raw text, and no date parsing happens in this class.
     */
    @SerializedName("payment_time")
    private String payment_time;

    /**
     * Holds the nested "order_msg" JSON object; Gson leaves it null when the key is missing, so
     * callers must check it before use.
     */
    @SerializedName("order_msg")
    private OrderMsg order_msg;

    @SerializedName("title_str")
    private String title_str;

    public String getMoney() {
        return money;
    }

    public OrderMsg getOrder_msg() {
        return order_msg;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getSubsidy_task_money() {
        return subsidy_task_money;
    }

    public String getTitle_str() {
        return title_str;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrder_msg(OrderMsg order_msg) {
        this.order_msg = order_msg;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setSubsidy_task_money(String subsidy_task_money) {
        this.subsidy_task_money = subsidy_task_money;
    }

    public void setTitle_str(String title_str) {
        this.title_str = title_str;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing TydInfo instance.
     */
    public static class OrderMsg {
        @SerializedName("order_sn")
        private String order_sn;

        @SerializedName("pay_total")
        private String pay_total;

        @SerializedName("user_id")
        private String user_id;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPay_total() {
            return pay_total;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setPay_total(String pay_total) {
            this.pay_total = pay_total;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
