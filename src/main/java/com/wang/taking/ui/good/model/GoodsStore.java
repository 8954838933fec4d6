/*
 * Holds the seller data that GoodsDtailBean reads from factory_msg. Gson fills each field from the
 * key in its SerializedName annotation, and the accessors store and return values unchanged. Every
 * field is a String, so scores, counts and flags stay as text. Any numeric use needs parsing by
 * the caller, which must also handle null for absent keys.
 */
package com.wang.taking.ui.good.model;

import com.google.gson.annotations.SerializedName;

public class GoodsStore {

    /**
     * The three *_full scores are kept as separate strings; no code here combines them into
     * average, which is read from its own key.
     */
    @SerializedName("describe_full")
    private String describe_full;
    @SerializedName("logistics_full")
    private String logistics_full;
    @SerializedName("service_full")
    private String service_full;
    @SerializedName("factory_logo_pic")
    private String factory_logo_pic;
    @SerializedName("goods_num")
    private String goods_num;
    /**
     * Seller id inside the nested object; GoodsDtailBean has a top-level factory_id too, and the
     * two are decoded independently.
     */
    @SerializedName("factory_id")
    private String factory_id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("average")
    private String average;
    @SerializedName("follow")
    private String follow;
    @SerializedName("comment_total")
    private String comment_total;
    /**
     * Package-private and read from notice into noticeMsg, so the key and the field name differ.
     */
    @SerializedName("notice")
    String noticeMsg;
    /**
     * Read from hx_id into toStoreId; like noticeMsg, the field is package-private.
     */
    @SerializedName("hx_id")
    String toStoreId;

    public String getDescribe_full() {
        return describe_full;
    }

    public void setDescribe_full(String describe_full) {
        this.describe_full = describe_full;
    }

    public String getLogistics_full() {
        return logistics_full;
    }

    public void setLogistics_full(String logistics_full) {
        this.logistics_full = logistics_full;
    }

    public String getService_full() {
        return service_full;
    }

    public void setService_full(String service_full) {
        this.service_full = service_full;
    }

    public String getFactory_logo_pic() {
        return factory_logo_pic;
    }

    public void setFactory_logo_pic(String factory_logo_pic) {
        this.factory_logo_pic = factory_logo_pic;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getComment_total() {
        return comment_total;
    }

    public void setComment_total(String comment_total) {
        this.comment_total = comment_total;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    /**
     * Returns the value read from hx_id, under the accessor name getToStoreId.
     */
    public String getToStoreId() {
        return toStoreId;
    }

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
    }
}
