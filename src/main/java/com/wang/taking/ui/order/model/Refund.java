/*
 * Holds one refund record: the goods name, thumbnail and count, the refund number and id, the
 * reason and its text, the status text, the request and refund times, and the refunded amounts
 * broken into parts. Gson fills each field from the key in its SerializedName. Every value is a
 * string except refund_id, which is an int. The class only stores and returns them and keeps no
 * rule between the amounts.
 */
package com.wang.taking.ui.order.model;

import com.google.gson.annotations.SerializedName;

public class Refund {
    /*申请时间*/
    @SerializedName(value = "add_time")
    String add_time;
    /**
     * Goods name, thumbnail and key_name are kept as sent.
     */
    @SerializedName(value = "goods_name")
    String goods_name;
    @SerializedName(value = "refund_sn")
    String refund_sn;
    /**
     * pay_refund, postage_refund, redpack_refund and refund_money are separate strings; none is
     * computed from the others, so any total must be parsed and added by the caller.
     */
    @SerializedName(value = "pay_refund")
    String pay_refund;
    /**
     * Kept under its JSON name as a string.
     */
    @SerializedName(value = "platform_in")
    String platform_in;
    /**
     * The postage charged, next to postage_refund, the postage returned; both stay strings.
     */
    @SerializedName(value = "postage_price")
    String postage_price;
    @SerializedName(value = "postage_refund")
    String postage_refund;
    /**
     * reason and reason_text come from separate keys and are not linked here.
     */
    @SerializedName(value = "reason")
    String reason;
    @SerializedName(value = "reason_text")
    String reason_text;
    @SerializedName(value = "redpack_refund")
    String redpack_refund;
    /**
     * The only numeric field here; a missing refund_id gives 0.
     */
    @SerializedName(value = "refund_id")
    int refund_id;
    @SerializedName(value = "refund_money")
    String refund_money;
    /**
     * Shown as text; no status code field sits beside it in this class.
     */
    @SerializedName(value = "status_text")
    String status_text;
    /**
     * Kept as the raw string, like add_time.
     */
    @SerializedName(value = "refund_time")
    String refund_time;
    @SerializedName(value = "thumbnail")
    String thumbnail;
    /**
     * A string rather than a boolean, so any check on it compares text.
     */
    @SerializedName(value = "is_refund")
    String is_refund;
    @SerializedName(value = "key_name")
    String key_name;
    /**
     * A string here, whereas OrderDetailInfo keeps its goods_num as an int, so a caller must parse
     * this one before doing arithmetic.
     */
    @SerializedName(value = "goods_num")
    String goods_num;
    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getRefund_sn() {
        return refund_sn;
    }

    public void setRefund_sn(String refund_sn) {
        this.refund_sn = refund_sn;
    }

    public String getPay_refund() {
        return pay_refund;
    }

    public void setPay_refund(String pay_refund) {
        this.pay_refund = pay_refund;
    }

    public String getPlatform_in() {
        return platform_in;
    }

    public void setPlatform_in(String platform_in) {
        this.platform_in = platform_in;
    }

    public String getPostage_price() {
        return postage_price;
    }

    public void setPostage_price(String postage_price) {
        this.postage_price = postage_price;
    }

    public String getPostage_refund() {
        return postage_refund;
    }

    public void setPostage_refund(String postage_refund) {
        this.postage_refund = postage_refund;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason_text() {
        return reason_text;
    }

    public void setReason_text(String reason_text) {
        this.reason_text = reason_text;
    }

    public String getRedpack_refund() {
        return redpack_refund;
    }

    public void setRedpack_refund(String redpack_refund) {
        this.redpack_refund = redpack_refund;
    }

    /**
     * Returns 0 when refund_id was absent, since the field is a primitive int.
     */
    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    /**
     * Returns the count as text, or null if goods_num was missing.
     */
    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }
}
