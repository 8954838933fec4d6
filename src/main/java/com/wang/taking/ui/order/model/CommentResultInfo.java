/*
 * Serializable result of a comment request: a review id, a refund count, a key name and an order
 * goods id, each with a plain getter and setter.
 */
package com.wang.taking.ui.order.model;

import java.io.Serializable;

public class CommentResultInfo implements Serializable {
    private String review_id;

    public String getReview_id() {
        return review_id;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }


    /**
     * A primitive int, so it reads 0 when the payload leaves it out, while the String fields read
     * null.
     */
    private int refund_num;

    public int getRefund_num() {
        return refund_num;
    }

    public void setRefund_num(int refund_num) {
        this.refund_num = refund_num;
    }

    private String key_name;

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    private String order_goods_id;

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }
}
