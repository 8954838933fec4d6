/*
 * Holds one order's detail reply: the shop, status codes and texts, amounts, times, consignee and
 * address, the goods list and, for some orders, group-buy data under spell. Gson maps each JSON
 * key named in a SerializedName onto its field; keys that are missing leave null for objects, 0
 * for numbers and false for booleans. PtInfo and PtMemberInfo model the spell object and its
 * member list. The class only stores values: no field is derived from another, and the amounts are
 * not checked against each other.
 */
package com.wang.taking.ui.order.model;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.entity.OrderBean;
import com.wang.taking.entity.OrderInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so Java serialization of an instance also writes the factory, ptInfo and
 * goods_list it refers to; those types must be serializable as well.
 */
public class OrderDetailInfo implements Serializable {
    /**
     * Reuses the shop type from OrderInfo, so this reply's factory object must have that shape.
     */
    @SerializedName(value = "factory")
    OrderInfo.FactoryInfo factory;
    /*添加到评论状态 1为已添加*/
    @SerializedName(value = "add_comment")
    String is_add_to_comment_status;
    /*是否已提醒发货 1为已提醒*/
    @SerializedName(value = "is_remind")
    String is_remind;
    /*是否为多商家订单 true 为多商家*/
    @SerializedName(value = "many_shippings")
    boolean many_shippings;
    /*订单号*/
    @SerializedName(value = "order_sn")
    String order_sn;
    /*多商家订单查询物流按钮 0不可显示*/
    @SerializedName(value = "query_shipping_btn")
    int query_shipping_btn;

    /*退款数量*/
    @SerializedName(value = "refund_num")
    int refund_num;
    /*退款提示语*/
    @SerializedName(value = "refund_text")
    String refund_text;
    /**
     * Shipping, status, payment and harvest states are separate string fields; this class does not
     * tie one to another.
     */
    @SerializedName(value = "shipping_status")
    String shipping_status;
    /**
     * Kept apart from order_status_code and order_status_string, which come from their own keys.
     */
    @SerializedName(value = "status")
    String status;
    /**
     * A missing wait_num gives 0.
     */
    @SerializedName(value = "wait_num")
    int wait_num;
    @SerializedName(value = "wait_text")
    String wait_text;
    /**
     * Null when the reply has no spell object, for example an order that is not a group buy.
     */
    @SerializedName(value = "spell")
    PtInfo ptInfo;

    /**
     * Stored as a string even if the server sends digits, so compare it as text.
     */
    @SerializedName(value = "order_status_code")
    String order_status_code;

    public String getOrder_status_code() {
        return order_status_code;
    }

    public void setOrder_status_code(String order_status_code) {
        this.order_status_code = order_status_code;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getWait_num() {
        return wait_num;
    }

    public void setWait_num(int wait_num) {
        this.wait_num = wait_num;
    }

    public String getWait_text() {
        return wait_text;
    }

    public void setWait_text(String wait_text) {
        this.wait_text = wait_text;
    }

    public PtInfo getPtInfo() {
        return ptInfo;
    }

    public void setPtInfo(PtInfo ptInfo) {
        this.ptInfo = ptInfo;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public boolean isMany_shippings() {
        return many_shippings;
    }

    public void setMany_shippings(boolean many_shippings) {
        this.many_shippings = many_shippings;
    }

    public String getIs_add_to_comment_status() {
        return is_add_to_comment_status;
    }

    public void setIs_add_to_comment_status(String is_add_to_comment_status) {
        this.is_add_to_comment_status = is_add_to_comment_status;
    }

    public String getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public OrderInfo.FactoryInfo getFactory() {
        return factory;
    }

    public void setFactory(OrderInfo.FactoryInfo factory) {
        this.factory = factory;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing OrderDetailInfo, and Java
     * serialization writes that outer object too.
     */
    public class PtMemberInfo implements Serializable {
        @SerializedName(value = "avatar")
        String avatar;
        /**
         * A primitive int, so a member without user_id reads as 0.
         */
        @SerializedName(value = "user_id")
        int user_id;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * The spell object: its status and status text, end time, id and member list.
     */
    public class PtInfo implements Serializable {
        /**
         * Null when member_list is absent; an empty JSON array gives an empty list.
         */
        @SerializedName(value = "member_list")
        List<PtMemberInfo> ptMemberInfo;
        /**
         * Kept as the raw string the server sends; it is not parsed into a time here.
         */
        @SerializedName(value = "end_time")
        String end_time;
        /**
         * The spell id; a missing value reads as 0.
         */
        @SerializedName(value = "id")
        int id;
        @SerializedName(value = "status")
        String status;
        @SerializedName(value = "status_text")
        String status_text;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<PtMemberInfo> getPtMemberInfo() {
            return ptMemberInfo;
        }

        public void setPtMemberInfo(List<PtMemberInfo> ptMemberInfo) {
            this.ptMemberInfo = ptMemberInfo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }
    }

    /**
     * Consignee and phone come from separate keys and are not joined here.
     */
    @SerializedName(value = "consignee")
    String consignee;
    @SerializedName(value = "payment_method")
    String payment_method;
    /**
     * The amounts original_total, postage_price, coupon_decr, redpack_decr and pay_total are all
     * plain strings, and none of them is derived from the others.
     */
    @SerializedName(value = "original_total")
    String original_total;
    @SerializedName(value = "postage_price")
    String postage_price;
    @SerializedName(value = "coupon_decr")
    String coupon_decr;
    @SerializedName(value = "redpack_decr")
    String redpack_decr;
    @SerializedName(value = "pay_total")
    String pay_total;
    /**
     * add_time and payment_time stay strings, unlike pay_deadline and receive_deadline, which are
     * longs.
     */
    @SerializedName(value = "add_time")
    String add_time;
    @SerializedName(value = "payment_time")
    String payment_time;
    /*待支付订单结束时间*/
    @SerializedName(value = "pay_deadline")
    long pay_deadline;
    /*待评价订单结束时间*/
    @SerializedName(value = "receive_deadline")
    long receive_deadline;
    /**
     * Each of these statuses is read as text from its own key.
     */
    @SerializedName(value = "payment_status")
    String payment_status;
    @SerializedName(value = "harvest_status")
    String harvest_status;
    /**
     * A missing goods_num gives 0, which need not match the size of goods_list.
     */
    @SerializedName(value = "goods_num")
    int goods_num;
    @SerializedName(value = "factory_id")
    String factory_id;

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    /**
     * Read from order_status_string, apart from status and order_status_code.
     */
    @SerializedName(value = "order_status_string")
    String order_status_string;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList, which is itself Serializable.
     */
    @SerializedName(value = "order_goods")
    ArrayList<OrderBean> goods_list;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Declared after its accessors; Gson maps fields by name, so this placement changes nothing.
     */
    @SerializedName(value = "phone")
    String phone;

    public String getOrder_status_string() {
        return order_status_string;
    }

    public void setOrder_status_string(String order_status_string) {
        this.order_status_string = order_status_string;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getOriginal_total() {
        return original_total;
    }

    public void setOriginal_total(String original_total) {
        this.original_total = original_total;
    }

    public String getPostage_price() {
        return postage_price;
    }

    public void setPostage_price(String postage_price) {
        this.postage_price = postage_price;
    }

    public String getCoupon_decr() {
        return coupon_decr;
    }

    public void setCoupon_decr(String coupon_decr) {
        this.coupon_decr = coupon_decr;
    }

    public String getRedpack_decr() {
        return redpack_decr;
    }

    public void setRedpack_decr(String redpack_decr) {
        this.redpack_decr = redpack_decr;
    }

    public String getPay_total() {
        return pay_total;
    }

    public void setPay_total(String pay_total) {
        this.pay_total = pay_total;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    /**
     * Returns 0 when pay_deadline was absent, since the field is a primitive long.
     */
    public long getPay_deadline() {
        return pay_deadline;
    }

    public void setPay_deadline(long pay_deadline) {
        this.pay_deadline = pay_deadline;
    }

    /**
     * Returns 0 when receive_deadline was absent.
     */
    public long getReceive_deadline() {
        return receive_deadline;
    }

    public void setReceive_deadline(long receive_deadline) {
        this.receive_deadline = receive_deadline;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    /**
     * A single string; no address parts are split out here.
     */
    @SerializedName(value = "address")
    String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public String getHarvest_status() {
        return harvest_status;
    }

    public void setHarvest_status(String harvest_status) {
        this.harvest_status = harvest_status;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    /**
     * The field comment says 0 hides the button, and a reply without query_shipping_btn also
     * yields 0, so the button stays hidden in that case too.
     */
    public int getQuery_shipping_btn() {
        return query_shipping_btn;
    }

    public void setQuery_shipping_btn(int query_shipping_btn) {
        this.query_shipping_btn = query_shipping_btn;
    }

    /**
     * Returns 0 when refund_num is missing.
     */
    public int getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(int refund_num) {
        this.refund_num = refund_num;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public ArrayList<OrderBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(ArrayList<OrderBean> goods_list) {
        this.goods_list = goods_list;
    }
}
