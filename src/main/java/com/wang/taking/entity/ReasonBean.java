/*
 * Carries refund reasons and a price breakdown mapped through Gson keys. These are a list of
 * ReasonInfo plus original, postage, red packet, coupon and refund amounts as strings. The fields
 * are package-private, so same-package code can read them without the getters.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReasonBean implements Serializable{
    @SerializedName("list")
    List<ReasonInfo> list;

    /**
     * Prices are Strings, so callers parse them before adding or comparing. A missing key leaves
     * null.
     */
    @SerializedName("original_price")
    String original_price;
    @SerializedName("postage_price")
    String postage_price;
    @SerializedName("redpack_decr")
    String redpack_decr;

    @SerializedName("coupon_decr")
    String coupon_decr;

    @SerializedName("pay_refund")
    String pay_refund;

    public String getCoupon_decr() {
        return coupon_decr;
    }

    public void setCoupon_decr(String coupon_decr) {
        this.coupon_decr = coupon_decr;
    }

    public List<ReasonInfo> getList() {
        return list;
    }

    public void setList(List<ReasonInfo> list) {
        this.list = list;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPostage_price() {
        return postage_price;
    }

    public void setPostage_price(String postage_price) {
        this.postage_price = postage_price;
    }

    public String getRedpack_decr() {
        return redpack_decr;
    }

    public void setRedpack_decr(String redpack_decr) {
        this.redpack_decr = redpack_decr;
    }

    public String getPay_refund() {
        return pay_refund;
    }

    public void setPay_refund(String pay_refund) {
        this.pay_refund = pay_refund;
    }

    /**
     * ReasonInfo is a non-static inner class, so each instance holds a hidden reference to an
     * enclosing ReasonBean. Java serialization of one ReasonInfo therefore also writes that
     * enclosing bean.
     */
    public class ReasonInfo implements Serializable {
        @SerializedName("reason_code")
            String reason_code;
        @SerializedName("reason_explain")
            String reason_explain;

        public String getReason_code() {
            return reason_code;
        }

        public void setReason_code(String reason_code) {
            this.reason_code = reason_code;
        }

        public String getReason_explain() {
            return reason_explain;
        }

        public void setReason_explain(String reason_explain) {
            this.reason_explain = reason_explain;
        }
    }
}
