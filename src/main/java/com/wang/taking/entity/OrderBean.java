/*
 * Holds one ordered goods line as plain mutable state, with a getter and setter for each field and
 * nothing else. It is Serializable, so a whole instance can pass through Java serialization.
 * Besides the order line data, it carries state for writing an evaluation: a float score, typed
 * text, picked media, an online path, and two UploadImageBean holders. Those two holders start
 * non-null with empty lists. Every other reference field stays null until a setter or a
 * deserializer fills it. OrderInfo keeps an ArrayList of these beans as its order lines.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {

    /**
     * Money and count values such as total_pay, total_price, price and goods_num are kept as
     * String, so callers must parse them before any arithmetic. The bean does no checking of
     * format or null.
     */
    private String total_pay;
    private String comment_status;
    private String refund_btn;
    private String refund_btn_url;
    private String refund_btn_text;
    private String status_text;
    private String is_refund;
    private String refund_text;
    /**
     * refund_id, refund_num and wait_num are primitive int, so they read 0 when never set, which
     * can't be told apart from a real zero.
     */
    private int refund_id;
    private int refund_num;
    private int wait_num;
    private String wait_text;
    private String order_goods_id;
    private String goods_id;
    private String goods_num;
    private String user_id;
    private String key_name;
    private String total_price;
    private String thumbnail;
    private String price;
    private String shipping_status;
    private String coupon_decr;
    private String spec_key;
    private String goods_name;

    //评价特有

    public float getGoodsDescribeStart() {
        return goodsDescribeStart;
    }

    public void setGoodsDescribeStart(float goodsDescribeStart) {
        this.goodsDescribeStart = goodsDescribeStart;
    }

    /**
     * Hands back the stored list itself, not a copy, so edits by the caller change the bean. It is
     * null until setMediaList runs.
     */
    public List<MediaPickBean> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaPickBean> mediaList) {
        this.mediaList = mediaList;
    }

    /**
     * goodsDescribeStart starts at 0.0f, while etContent and mediaList start null. Nothing here
     * gives them defaults, unlike imageBean and videoBean below.
     */
    private float  goodsDescribeStart;
    private String etContent;
    private List<MediaPickBean> mediaList;

    public String getOnlinePath() {
        return onlinePath;
    }

    public void setOnlinePath(String onlinePath) {
        this.onlinePath = onlinePath;
    }

    /**
     * Null until setOnlinePath is called; no getter in the class derives it from other fields.
     */
    private String onlinePath;

    public String getTotal_pay() {
        return total_pay;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    public String getComment_status() {
        return comment_status;
    }

    public void setComment_status(String comment_status) {
        this.comment_status = comment_status;
    }

    public String getRefund_btn() {
        return refund_btn;
    }

    public void setRefund_btn(String refund_btn) {
        this.refund_btn = refund_btn;
    }

    public String getRefund_btn_url() {
        return refund_btn_url;
    }

    public void setRefund_btn_url(String refund_btn_url) {
        this.refund_btn_url = refund_btn_url;
    }

    public String getRefund_btn_text() {
        return refund_btn_text;
    }

    public void setRefund_btn_text(String refund_btn_text) {
        this.refund_btn_text = refund_btn_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }

    public int getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(int refund_num) {
        this.refund_num = refund_num;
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

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public String getCoupon_decr() {
        return coupon_decr;
    }

    public void setCoupon_decr(String coupon_decr) {
        this.coupon_decr = coupon_decr;
    }

    public String getSpec_key() {
        return spec_key;
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getEtContent() {
        return etContent;
    }

    public void setEtContent(String etContent) {
        this.etContent = etContent;
    }

    /**
     * Returns the same holder object each time, so additions made through it stay in this bean. It
     * is null only if setImageBean(null) was called.
     */
    public UploadImageBean getImageBean() {
        return imageBean;
    }

    public void setImageBean(UploadImageBean imageBean) {
        this.imageBean = imageBean;
    }

    public UploadImageBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(UploadImageBean videoBean) {
        this.videoBean = videoBean;
    }

    /**
     * Each new bean builds its own two UploadImageBean instances from four fresh empty ArrayLists.
     * At construction, no list is shared between the image and video holders or between beans.
     */
    private UploadImageBean imageBean = new UploadImageBean(new ArrayList<>(), new ArrayList<>());
    private UploadImageBean videoBean = new UploadImageBean(new ArrayList<>(), new ArrayList<>());
}
