/*
 * A coupon model for a multi-type list adapter. It implements MultiItemEntity, so the adapter
 * chooses a row layout from getItemType, which returns the type field. Three fields accept two
 * JSON keys through alternate names, which lets one class parse responses that spell these keys
 * differently. Amounts are mixed: minPrice is an Integer, while couponPrice and priceBegin are
 * Strings.
 */
package com.wang.taking.entity.cook;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

public class CookCoupon implements MultiItemEntity {

    @SerializedName("coupon_id")
    private Integer couponId;
    @SerializedName("status")
    private Integer status;
    /**
     * Either title or coupon_title fills this field when parsing. When writing, Gson uses only the
     * value name, title.
     */
    @SerializedName(alternate = {"coupon_title"}, value = "title")
    private String title;
    @SerializedName("use_min_price")
    private Integer minPrice;
    @SerializedName("coupon_price")
    private String couponPrice;
    @SerializedName("price_begin")
    private String priceBegin;
    /**
     * The end time is read from use_end_time or end_time and kept as an unparsed String.
     */
    @SerializedName(alternate = {"end_time"}, value = "use_end_time")
    private String useEndTime;
    /**
     * The same field serves as the coupon type and as the adapter's item type. A response with
     * type 2, for example, selects the layout registered for item type 2.
     */
    @SerializedName(alternate = {"coupon_type"}, value = "type")
    private Integer type;

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    @Override
    public int getItemType() {
        // The boxed type is auto-unboxed to int here, so a coupon parsed without type or
        // coupon_type throws NullPointerException when the adapter asks for its item type.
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
