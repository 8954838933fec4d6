/*
 * Holds a fuller order view filled through Gson's SerializedName mapping, mostly from snake_case
 * keys. Apart from setRefund, it offers only getters, so values arrive through deserialization
 * rather than through calls. Line items come from the "goods_list" array as a list of Order.Goods,
 * and an absent key leaves that list null. Money values stay as strings, and the two times are
 * plain longs.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetail {
    
    /**
     * address, city, district, phone and province carry no SerializedName string. Every other field has one,
     * often spelled differently from the field name, such as receiver with "consignee" and refund
     * with "return_btn".
     */
    private String address;
    private String city;
    /**
     * couponPrice, goodsPrice, orderAmount, shippingPrice and totalAmount are all String, so
     * callers parse them before comparing or adding. An absent key gives null, not zero.
     */
    @SerializedName("coupon_price")
    private String couponPrice;
    private String district;
    @SerializedName("goods_price")
    private String goodsPrice;
    @SerializedName("order_amount")
    private String orderAmount;
    @SerializedName("order_sn")
    private String orderSN;
    @SerializedName("order_status")
    private String orderStatus;
    @SerializedName("order_status_code")
    private String orderStatusCode;
    @SerializedName("order_status_desc")
    private String orderStatusDesc;
    @SerializedName("pay_mode")
    private String payMode;
    @SerializedName("pay_status")
    private String payStatus;
    private String phone;
    private String province;
    @SerializedName("consignee")
    private String receiver;
    @SerializedName("shipping_code")
    private String shippingCode;
    @SerializedName("shipping_name")
    private String shippingName;
    @SerializedName("shipping_price")
    private String shippingPrice;
    @SerializedName("shipping_status")
    private String shippingStatus;
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("user_note")
    private String userNote;
    @SerializedName("store_name")
    private String storeName;
    /**
     * Null when the response has no "goods_list". An empty JSON array gives an empty list instead,
     * so callers should handle both cases.
     */
    @SerializedName("goods_list")
    private List<Order.Goods> goods;
    /**
     * createDate and payDate are primitive long. A missing key leaves 0, and the class does no
     * conversion or formatting of the number.
     */
    @SerializedName("add_time")
    private long createDate;
    @SerializedName("pay_time")
    private long payDate;
    @SerializedName("return_btn")
    private String refund;
    @SerializedName("torder_id")
    private String torderId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("factory_id")
    private String factoryId;
    @SerializedName("coupon_id")
    private String couponId;
    @SerializedName("user_id")
    private String userId;

    /**
     * The only setter in the class, so refund is the one value a caller can change after parsing.
     */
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
     * Returns the parsed list itself; changes to it are seen by every holder of this OrderDetail.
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

    /**
     * Returns only the value mapped from "detail_address". It does not join province, city,
     * district and address, which stay separate fields.
     */
    public String getFullAddress() {
        return fullAddress;
    }

    @SerializedName("detail_address")
    private String fullAddress;
}
