package com.wang.taking.entity;

import S0.c_2;

import java.util.List;

/**
 * Order detail that is read-only from outside. setRefund is the only setter and there is no
 * constructor, so every other field keeps its default (null, or 0 for the longs) unless it is
 * filled by reflection.
 */
public class OrderDetail {
    
    /**
     * address, city, district, phone and province carry no c_2 string. Every other field has one,
     * often spelled differently from the field name, such as receiver with "consignee" and refund
     * with "return_btn".
     */
    private String address;
    private String city;
    @c_2("coupon_price")
    private String couponPrice;
    private String district;
    @c_2("goods_price")
    private String goodsPrice;
    @c_2("order_amount")
    private String orderAmount;
    @c_2("order_sn")
    private String orderSN;
    @c_2("order_status")
    private String orderStatus;
    @c_2("order_status_code")
    private String orderStatusCode;
    @c_2("order_status_desc")
    private String orderStatusDesc;
    @c_2("pay_mode")
    private String payMode;
    @c_2("pay_status")
    private String payStatus;
    private String phone;
    private String province;
    @c_2("consignee")
    private String receiver;
    @c_2("shipping_code")
    private String shippingCode;
    @c_2("shipping_name")
    private String shippingName;
    @c_2("shipping_price")
    private String shippingPrice;
    @c_2("shipping_status")
    private String shippingStatus;
    @c_2("total_amount")
    private String totalAmount;
    @c_2("user_note")
    private String userNote;
    @c_2("store_name")
    private String storeName;
    @c_2("goods_list")
    private List<Order.Goods> goods;
    /**
     * Both times are longs and stay 0 when never assigned. This class does not fix their unit.
     */
    @c_2("add_time")
    private long createDate;
    @c_2("pay_time")
    private long payDate;
    @c_2("return_btn")
    private String refund;
    @c_2("torder_id")
    private String torderId;
    @c_2("order_id")
    private String orderId;
    @c_2("factory_id")
    private String factoryId;
    @c_2("coupon_id")
    private String couponId;
    @c_2("user_id")
    private String userId;

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getDistrict() {
        return district;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderSN() {
        return orderSN;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUserNote() {
        return userNote;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * May be null, so check it before iterating.
     */
    public List<Order.Goods> getGoods() {
        return goods;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getPayDate() {
        return payDate;
    }

    public String getRefund() {
        return refund;
    }

    public String getTorderId() {
        return torderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    /**
     * Separate from address, city, district and province. getFullAddress returns only this field
     * and never combines the parts.
     */
    @c_2("detail_address")
    private String fullAddress;
}
