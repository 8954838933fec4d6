/*
 * Maps one coupon entry from JSON through Gson, using the key given on each field. The class is
 * not Parcelable. Restaurant holds a list of these, filled from either "copuon_msg" or "coupon".
 * Amounts are mixed: the minimum spend is an Integer, while the coupon price and the starting
 * price stay strings as delivered.
 */
package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

public class RestaurantCoupon {
    @SerializedName("coupon_id")
    private Integer couponId;
    @SerializedName("title")
    private String title;
    /**
     * Parsed as Integer, so a fractional JSON number such as 10.5 makes Gson fail to read the
     * whole response, while a missing key leaves null.
     */
    @SerializedName("use_min_price")
    private Integer useMinPrice;
    /**
     * Kept as the raw string from JSON, so any arithmetic needs the caller to parse it first.
     */
    @SerializedName("coupon_price")
    private String couponPrice;
    @SerializedName("price_begin")
    private String priceBegin;
    @SerializedName("use_start_time")
    private String useStartTime;
    @SerializedName("use_end_time")
    private String useEndTime;
    @SerializedName("type")
    private Integer type;
    /**
     * The accessors are named getGet and setGet, but Gson reads and writes the field directly, so
     * the JSON key stays "is_get".
     */
    @SerializedName("is_get")
    private Integer isGet;
    /**
     * This ties the coupon back to its merchant's mer_id.
     */
    @SerializedName("mer_id")
    private Integer merId;

    public Integer getCouponId() {
        return couponId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUseMinPrice() {
        return useMinPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getPriceBegin() {
        return priceBegin;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public Integer getType() {
        return type;
    }

    public Integer getGet() {
        return isGet;
    }

    public Integer getMerId() {
        return merId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseMinPrice(Integer useMinPrice) {
        this.useMinPrice = useMinPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setPriceBegin(String priceBegin) {
        this.priceBegin = priceBegin;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setGet(Integer get) {
        isGet = get;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }
}
