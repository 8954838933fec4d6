/*
 * Holds the reward result Gson decodes for a sign-in: a multiplier, score and red-packet strings,
 * a share flag, and a list of per-day gifts that each carry their own coupon list. Every level
 * implements Serializable, so a whole object, nested gifts and coupons included, can go through
 * Java serialization.
 */
package com.wang.taking.ui.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SignGiftInfo implements Serializable
{
    @SerializedName("multiple")
    private String multiple;

    @SerializedName("gift")
    List<SignGift> gift;

    @SerializedName("score")
    private String score;

    /**
     * Filled from "red_money"; the field and getter names differ from the key.
     */
    @SerializedName("red_money")
    private String red_paket;

    @SerializedName("is_share")
    private String is_share;

    /**
     * max_sum and message have no annotation, so Gson fills them from keys equal to the field
     * names; max_sum stays 0 if its key is absent.
     */
    int max_sum;

    private String message;

    public List<SignGift> getGift() { return gift; }

    public String getIs_share() { return is_share; }

    public int getMax_sum() { return max_sum; }

    public String getMessage() { return message; }

    public String getMultiple() { return multiple; }

    public String getRed_paket() { return red_paket; }

    public String getScore() { return score; }

    public void setGift(List<SignGift> gift) { this.gift = gift; }

    public void setIs_share(String is_share) { this.is_share = is_share; }

    public void setMax_sum(int max_sum) { this.max_sum = max_sum; }

    public void setMessage(String message) { this.message = message; }

    public void setMultiple(String multiple) { this.multiple = multiple; }

    public void setRed_paket(String red_paket) { this.red_paket = red_paket; }

    public void setScore(String score) { this.score = score; }

    public static class SignGift implements Serializable {
        @SerializedName("day")
        int day;

        @SerializedName("money")
        String money;

        @SerializedName("coupon")
        List<CouponBean> coupon;

        public List<CouponBean> getCoupon() { return coupon; }

        public int getDay() { return day; }

        public String getMoney() { return money; }

        public void setCoupon(List<CouponBean> coupon) { this.coupon = coupon; }

        public void setDay(int day) { this.day = day; }

        public void setMoney(String money) { this.money = money; }

        /**
         * A non-static inner class, so each instance keeps a reference to an enclosing SignGift,
         * and Java serialization of a coupon also writes that SignGift.
         */
        public class CouponBean implements Serializable
        {
            @SerializedName("cond")
            String cond;

            @SerializedName ("coupon_amount")
            String  coupon_amount;

            public String getCond() { return cond; }

            public String getCoupon_amount() { return coupon_amount; }

            public void setCond(String cond) { this.cond = cond; }

            public void setCoupon_amount(String coupon_amount) { this.coupon_amount = coupon_amount; }
        }
    }
}
