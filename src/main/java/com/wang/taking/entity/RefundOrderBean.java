/*
 * Holds one refund record decoded from JSON by Gson. Each @SerializedName string is the JSON key
 * that fills the field below it, and the getters and setters only read and write those fields.
 * Amounts, counts and status stay as the strings the JSON carried, so callers must parse them
 * before any arithmetic or numeric comparison.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class RefundOrderBean {
    /**
     * A status flag kept as text. Its allowed values come from the server and are not checked
     * here, and a missing key leaves it null.
     */
    @SerializedName("is_refund")
    String is_refund;               //是否退款
    @SerializedName("key_name")
    String key_name;                //商品规格
    /**
     * The only field with no description. getFactory_hxid and setFactory_hxid pass it through
     * unchanged.
     */
    @SerializedName("factory_hxid")
    String factory_hxid;
    /**
     * pay_refund, refund_money and redpack_refund are three separate amounts from the JSON.
     * Nothing here adds them together or checks that they agree.
     */
    @SerializedName("pay_refund")
    String pay_refund;              //退款全额
    /**
     * This is the only int field. A record whose JSON lacks refund_id reads back as 0 rather than
     * null, so a missing id cannot be told apart from an id of 0.
     */
    @SerializedName("refund_id")
    int refund_id;                      //退款id
    @SerializedName("nickname")
    String nickname;                //商家姓名
    @SerializedName("status_text")
    String status_text;             //退款状态
    @SerializedName("factory_logo_pic")
    String factory_logo_pic;       //商家头像
    @SerializedName("factory_id")
    String factory_id;             //商家id
    @SerializedName("goods_name")
    String goods_name;              //商品名称
    /**
     * A count held as text. Gson stores a JSON number here as its literal text, so 2 becomes "2"
     * and must be parsed before any arithmetic.
     */
    @SerializedName("goods_num")
    String goods_num;              //商品数量
    @SerializedName("thumbnail")
    String thumbnail;               //商品图片
    @SerializedName("refund_money")
    String refund_money;            //申请金额
    @SerializedName("redpack_refund")
    String redpack_refund;             //红包退款金额

    public String getFactory_hxid() {
        return factory_hxid;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFactory_logo_pic() {
        return factory_logo_pic;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public String getKey_name() {
        return key_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPay_refund() {
        return pay_refund;
    }

    public String getRedpack_refund() {
        return redpack_refund;
    }

    public int getRefund_id() {
        return refund_id;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setFactory_hxid(String factory_hxid) {
        this.factory_hxid = factory_hxid;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_logo_pic(String factory_logo_pic) {
        this.factory_logo_pic = factory_logo_pic;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPay_refund(String pay_refund) {
        this.pay_refund = pay_refund;
    }

    public void setRedpack_refund(String redpack_refund) {
        this.redpack_refund = redpack_refund;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
