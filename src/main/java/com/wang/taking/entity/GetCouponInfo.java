/*
 * Serializable model of a coupon result: a has_draw flag, one nested Coupon, a factory_id and a
 * list of CouponGoods. Both nested types are static, so each can be built and serialized without
 * an outer GetCouponInfo instance. No member computes or checks anything; callers read and write
 * fields only through the accessors.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class GetCouponInfo implements Serializable {

    /**
     * Primitive flag, false until set; its getter uses the boolean is-prefix, giving isHas_draw.
     */
    private boolean has_draw;

    public boolean isHas_draw() {
        return has_draw;
    }

    public void setHas_draw(boolean has_draw) {
        this.has_draw = has_draw;
    }

    /**
     * Coupon fields are all strings except coupon_id, so amounts arrive as text and must be parsed
     * by any caller doing arithmetic.
     */
    public static class Coupon implements Serializable {

        /**
         * Defaults to 0 when never set, which cannot be told apart from a real id of 0.
         */
        private int coupon_id;

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String amount_text;

        public String getAmount_text() {
            return amount_text;
        }

        public void setAmount_text(String amount_text) {
            this.amount_text = amount_text;
        }

        private String coupon_amount;

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        private String cond_text;

        public String getCond_text() {
            return cond_text;
        }

        public void setCond_text(String cond_text) {
            this.cond_text = cond_text;
        }
    }

    /**
     * Null until setCoupon is called, so readers of getCoupon should expect null.
     */
    private Coupon coupon;

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    private String factory_id;

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    /**
     * The setter stores the given list reference as is, so later changes to that list show through
     * getGoods_list.
     */
    private List<CouponGoods> goods_list;

    public List<CouponGoods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<CouponGoods> goods_list) {
        this.goods_list = goods_list;
    }

    public static class CouponGoods implements Serializable {
        private String thumbnail;
        private String price;
        private String goods_id;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

    }
}
