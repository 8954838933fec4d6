/*
 * Pairs a member allowance string with one store coupon; Gson matches both by field name, and
 * store_coupon decodes as a nested OfflineCouponInfo object.
 */
package com.wang.taking.ui.home.model;

public class PreferentialInfo
{
    private String member_allowance;

    private OfflineCouponInfo store_coupon;

    public String getMember_allowance() {return member_allowance;}

    public OfflineCouponInfo getStore_coupon() {return store_coupon;}

    public void setMember_allowance(String member_allowance) {this.member_allowance = member_allowance;}

    public void setStore_coupon(OfflineCouponInfo store_coupon) {this.store_coupon = store_coupon;}
}
