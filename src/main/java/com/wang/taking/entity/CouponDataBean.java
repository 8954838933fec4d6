/*
 * A response holding a coupon list under the JSON key "list" and a banner list under "flash". The
 * Java names differ from the keys, so the SerializedName annotations are what link them.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponDataBean {

    @SerializedName("list")
    List<GetCouponInfo> couponList;


    @SerializedName("flash")
    List<AdBanner> flashList;

    public List<GetCouponInfo> getCouponList() {
        return couponList;
    }

    public List<AdBanner> getFlashList() {
        return flashList;
    }

    public void setCouponList(List<GetCouponInfo> couponList) {
        this.couponList = couponList;
    }

    public void setFlashList(List<AdBanner> flashList) {
        this.flashList = flashList;
    }
}
