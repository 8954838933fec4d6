/*
 * Holds the server's reply for confirming an order: totals and discounts for the whole checkout,
 * one OrderBean per shop from goods_info, the platform coupon list and the chosen all-return
 * coupon. Gson fills each field from the JSON key in its SerializedName; fields without one
 * (rare_user_money, red_bl) are read under their own field name. Amounts stay strings exactly as
 * sent, so a caller must parse them before doing any arithmetic. The class only stores and returns
 * values, so setters and getters may be called in any order.
 */
package com.wang.taking.ui.order.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.wang.taking.entity.ConfirmOrderBean;
import com.wang.taking.ui.heart.model.CouponInfo;

import java.util.List;

/**
 * Top level of the confirm reply; its nested types are static, so Gson can build them without an
 * enclosing ConfirmOrderInfo instance.
 */
public class ConfirmOrderInfo {
    /**
     * The coupon_all_id key carries an object with an id and a coupon_type, not a bare id; if the
     * key is absent the field stays null.
     */
    @SerializedName(value = "coupon_all_id")
    AllReturnCoupon allReturnCoupon;
    /**
     * Has no SerializedName, so Gson matches the JSON key rare_user_money exactly, case included.
     */
    private String rare_user_money;
    //总金额
    @SerializedName(value = "total_price")
    String total_price;
    //总邮费
    @SerializedName(value = "postage_price")
    String postage_price;
    //余额
    @SerializedName(value = "redpack_use")
    String redpack_use;
    //红包余额
    @SerializedName(value = "redpack_balance")
    String redpack_balance;
    //平台优惠券总含量
    @SerializedName(value = "platform_decr")
    String platform_decr;
    //所有店铺优惠券总含量
    @SerializedName(value = "shop_decr")
    String shop_decr;
    //是否输入当前店铺账户
    @SerializedName(value = "tshop_input")
    boolean tshop_input;
    /**
     * Kept as the raw string the server sends; nothing here loads or checks it.
     */
    @SerializedName(value = "redpack_icon")
    String redpack_icon;
    /**
     * Has no annotation, so it is read from the key red_bl.
     */
    private String red_bl;
    /**
     * Kept as a string even though it reads like a flag, so any test on it must compare text.
     */
    @SerializedName(value = "usable")
    private String usable;
    //待支付金额
    @SerializedName(value = "total_pay")
    String total_pay;
    //库存不足文本
    @SerializedName(value = "store_out")
    String restCount;

    /**
     * Returns null when the reply had no coupon_all_id.
     */
    public AllReturnCoupon getAllReturnCoupon() {
        return allReturnCoupon;
    }

    public void setAllReturnCoupon(AllReturnCoupon allReturnCoupon) {
        this.allReturnCoupon = allReturnCoupon;
    }

    public String getRare_user_money() {
        return rare_user_money;
    }

    public void setRare_user_money(String rare_user_money) {
        this.rare_user_money = rare_user_money;
    }

    /**
     * Per-shop groups from goods_info; null when the key is absent and an empty list when the
     * server sends [].
     */
    @SerializedName(value = "goods_info")
    private List<OrderBean> orderBeanList;

    public List<OrderBean> getOrderBeanList() {
        return orderBeanList;
    }

    public void setOrderBeanList(List<OrderBean> orderBeanList) {
        this.orderBeanList = orderBeanList;
    }

    /**
     * One shop's share of the checkout: its own totals and discounts, the coupons that shop
     * offers, and the cart rows bought from it.
     */
    public static class OrderBean {
        //商家id
        @SerializedName(value = "factory_id")
        private String factory_id;
        /**
         * Expose with serialize=false only takes effect when the Gson instance is built with
         * excludeFieldsWithoutExposeAnnotation; otherwise msg is read and written like every other
         * field.
         */
        @Expose(serialize = false)
        private String msg;
    /**
     * Read from nickname; null if the shop group has no such key.
     */
    @SerializedName(value = "nickname")
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    /**
     * The JSON key is factory_logo_pic, but the value is stored and exposed as storeLogo.
     */
    @SerializedName(value = "factory_logo_pic")
        private String storeLogo;
        @SerializedName(value = "total_price")
        private String total_price;
        @SerializedName(value = "total_decr")
        private String total_decr;
        @SerializedName(value = "total_pay")
        private String total_pay;
        /**
         * A primitive int, so a missing total_num leaves 0 rather than null.
         */
        @SerializedName(value = "total_num")
        private int total_num;
        /**
         * The shop's postage_price is kept under the name expressFee, which getExpressFee returns.
         */
        @SerializedName(value = "postage_price")
        private String expressFee;
        @SerializedName(value = "total_platform_decr")
        private String total_platform_decr;
        /*商家优惠券*/
        @SerializedName(value = "shop_coupon")
        private List<CouponInfo> shopCouponList;
        @SerializedName(value = "total_shop_decr")
        private String total_shop_decr;
        /**
         * Rows of the cartlist array, each built as a ConfirmOrderBean.
         */
        @SerializedName(value = "cartlist")
        private List<ConfirmOrderBean> cartlist;

        public List<ConfirmOrderBean> getCartlist() {
            return cartlist;
        }

        public void setCartlist(List<ConfirmOrderBean> cartlist) {
            this.cartlist = cartlist;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTotal_pay() {
            return total_pay;
        }

        public void setTotal_pay(String total_pay) {
            this.total_pay = total_pay;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public String getTotal_decr() {
            return total_decr;
        }

        public void setTotal_decr(String total_decr) {
            this.total_decr = total_decr;
        }

        public String getTotal_platform_decr() {
            return total_platform_decr;
        }

        public void setTotal_platform_decr(String total_platform_decr) {
            this.total_platform_decr = total_platform_decr;
        }

        public List<CouponInfo> getShopCouponList() {
            return shopCouponList;
        }

        public void setShopCouponList(List<CouponInfo> shopCouponList) {
            this.shopCouponList = shopCouponList;
        }

        public String getTotal_shop_decr() {
            return total_shop_decr;
        }

        public void setTotal_shop_decr(String total_shop_decr) {
            this.total_shop_decr = total_shop_decr;
        }

    }

    /**
     * The coupon referenced by coupon_all_id; both parts stay strings, including the id.
     */
    public static class AllReturnCoupon {
        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "coupon_type")
        private String coupon_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_type(String coupon_type) {
            this.coupon_type = coupon_type;
        }
    }

    /**
     * The platform_coupon array is stored as YSCouponList and uses the same CouponInfo type as
     * each shop's shopCouponList.
     */
    @SerializedName(value = "platform_coupon")
    private List<CouponInfo> YSCouponList;

    public List<CouponInfo> getYSCouponList() {
        return YSCouponList;
    }

    public void setYSCouponList(List<CouponInfo> YSCouponList) {
        this.YSCouponList = YSCouponList;
    }

    public String getPostage_price() {
        return postage_price;
    }

    public void setPostage_price(String postage_price) {
        this.postage_price = postage_price;
    }

    public String getRedpack_use() {
        return redpack_use;
    }

    public void setRedpack_use(String redpack_use) {
        this.redpack_use = redpack_use;
    }

    public String getRedpack_balance() {
        return redpack_balance;
    }

    public void setRedpack_balance(String redpack_balance) {
        this.redpack_balance = redpack_balance;
    }

    public String getPlatform_decr() {
        return platform_decr;
    }

    public void setPlatform_decr(String platform_decr) {
        this.platform_decr = platform_decr;
    }

    public String getShop_decr() {
        return shop_decr;
    }

    public void setShop_decr(String shop_decr) {
        this.shop_decr = shop_decr;
    }

    /**
     * Returns false when tshop_input was missing, because a boolean field keeps its default.
     */
    public boolean isTshop_input() {
        return tshop_input;
    }

    public void setTshop_input(boolean tshop_input) {
        this.tshop_input = tshop_input;
    }

    public String getRedpack_icon() {
        return redpack_icon;
    }

    public void setRedpack_icon(String redpack_icon) {
        this.redpack_icon = redpack_icon;
    }

    public String getRed_bl() {
        return red_bl;
    }

    public void setRed_bl(String red_bl) {
        this.red_bl = red_bl;
    }

    public String getUsable() {
        return usable;
    }

    public void setUsable(String usable) {
        this.usable = usable;
    }

    public String getTotal_pay() {
        return total_pay;
    }

    public void setTotal_pay(String total_pay) {
        this.total_pay = total_pay;
    }

    /**
     * Returns the text from the store_out key, which this class stores as restCount; null when the
     * reply has no such key.
     */
    public String getRestCount() {
        return restCount;
    }

    public void setRestCount(String restCount) {
        this.restCount = restCount;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
