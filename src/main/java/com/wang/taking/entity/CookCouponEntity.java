/*
 * A coupon offer read from JSON by field name, since nothing carries SerializedName. Each JSON key
 * must match its field exactly. Prices, discount, type and end time are kept as strings, and
 * callers parse them.
 */
package com.wang.taking.entity;

public class CookCouponEntity {

    private String coupon_title;
    private String coupon_price;
    private String use_min_price;
    private String coupon_type;
    private String coupon_user_id;
    private String end_time;
    private String mer_id;
    private String order_discount;
    /**
     * A boolean that defaults to false when the JSON has no "isSelect" key. Unlike the other
     * fields it can be toggled through setSelect.
     */
    private boolean isSelect;

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getCoupon_user_id() {
        return coupon_user_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getMer_id() {
        return mer_id;
    }

    public String getOrder_discount() {
        return order_discount;
    }

    public String getUse_min_price() {
        return use_min_price;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setCoupon_user_id(String coupon_user_id) {
        this.coupon_user_id = coupon_user_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setMer_id(String mer_id) {
        this.mer_id = mer_id;
    }

    public void setOrder_discount(String order_discount) {
        this.order_discount = order_discount;
    }

    /**
     * Together with isSelect, forms the bean-style pair for the boolean field.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUse_min_price(String use_min_price) {
        this.use_min_price = use_min_price;
    }
}
