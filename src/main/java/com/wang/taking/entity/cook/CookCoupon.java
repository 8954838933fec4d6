package com.wang.taking.entity.cook;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import l1.c_2;

public class CookCoupon implements MultiItemEntity {

    @c_2("coupon_id")
    private Integer couponId;
    @c_2("status")
    private Integer status;
    /**
     * title, useEndTime and type each carry a second name in the annotation's alternate list,
     * besides the main value.
     */
    @c_2(alternate = {"coupon_title"}, value = "title")
    private String title;
    /**
     * minPrice is an Integer, while couponPrice and priceBegin are Strings. Comparing them needs a
     * conversion first.
     */
    @c_2("use_min_price")
    private Integer minPrice;
    @c_2("coupon_price")
    private String couponPrice;
    @c_2("price_begin")
    private String priceBegin;
    @c_2(alternate = {"end_time"}, value = "use_end_time")
    private String useEndTime;
    @c_2(alternate = {"coupon_type"}, value = "type")
    private Integer type;

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    /**
     * MultiItemEntity needs a primitive int, so this unboxes type. It throws NullPointerException
     * when type is null, and the adapter that calls it fails with it.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public String getPriceBegin() {
        return priceBegin;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }


    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public void setPriceBegin(String priceBegin) {
        this.priceBegin = priceBegin;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }
}
