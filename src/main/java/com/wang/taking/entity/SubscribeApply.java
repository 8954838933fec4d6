/*
 * Carries an order serial string and its price, both Strings stored as given.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class SubscribeApply implements Serializable {

    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Text, not a number, so no rounding or parsing happens here.
     */
    private String order_price;

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }
}
