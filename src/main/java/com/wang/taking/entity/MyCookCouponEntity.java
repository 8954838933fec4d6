/*
 * Coupon row for a multi-type list from the com.chad.library adapter library: the adapter calls
 * getItemType to choose each row's layout, and that value is read straight from coupon_type. The
 * other fields only hold text for display or later parsing, and the setters store values
 * unchecked.
 */
package com.wang.taking.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Unlike the other entities here, the fields carry no SerializedName annotations. Amounts such as
 * coupon_price and use_min_price are strings and must be parsed before comparing.
 */
public class MyCookCouponEntity implements MultiItemEntity {
        private String coupon_title;//优惠卷名称
        private String coupon_price;//优惠金额
        private String coupon_type;//优惠劵类型，用作列表项类型
        private String end_time;//结束时间
        private String coupon_user_id;//优惠卷id
        private String status;//状态
        private String use_min_price;//消费满多少元可用
        private String mer_id;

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

        @Override
        public int getItemType() {
                // Parses coupon_type on every call, e.g. "2" gives 2. A null value or text such as
                // "2a" throws NumberFormatException, which reaches whichever adapter call asked
                // for the type, so coupon_type must hold a plain integer before the list is laid
                // out.
                return Integer.parseInt(coupon_type);
        }

        public String getMer_id() {
                return mer_id;
        }

        public String getStatus() {
                return status;
        }

        public String getUse_min_price() {
                return use_min_price;
        }

        public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
        }

        public void setCoupon_title(String coupon_title) {
                this.coupon_title = coupon_title;
        }

        /**
         * Changing coupon_type changes the row layout chosen the next time the adapter calls
         * getItemType.
         */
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

        public void setStatus(String status) {
                this.status = status;
        }

        public void setUse_min_price(String use_min_price) {
                this.use_min_price = use_min_price;
        }


}
