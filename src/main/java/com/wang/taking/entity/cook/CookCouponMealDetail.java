/*
 * A Gson model of a meal coupon's order detail. It holds four Integer money amounts (actual,
 * order, red and reduced), add and eat times, notice and title text, an image, the merchant id,
 * the order serial, payment details, and two nested lists. DishesListDTO describes each dish and
 * UseRulesDTO carries each rule's text. Every field maps through @SerializedName, so the Java
 * names can change freely as long as the keys stay the same.
 */
package com.wang.taking.entity.cook;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookCouponMealDetail {

    /**
     * The money fields are Integer. Gson reads them as whole numbers, so a fractional value such
     * as 12.5 in the JSON makes parsing fail instead of being rounded. A missing key leaves the
     * field null.
     */
    @SerializedName("actual_money")
    private Integer actualMoney;
    /**
     * add_time and both eat times are Integer, while pay_time is a String. Any comparison or
     * formatting of these times needs its own conversion for each form.
     */
    @SerializedName("add_time")
    private Integer addTime;
    @SerializedName("buy_notice")
    private String buyNotice;
    /**
     * discount_id also appears on each entry in dishesList. The outer and inner values are parsed
     * separately, and nothing here checks that they match.
     */
    @SerializedName("discount_id")
    private Integer discountId;
    @SerializedName("eat_end_time")
    private Integer eatEndTime;
    @SerializedName("eat_start_time")
    private Integer eatStartTime;
    @SerializedName("image")
    private String image;
    @SerializedName("mer_id")
    private Integer merId;
    @SerializedName("num")
    private Integer num;
    @SerializedName("order_money")
    private Integer orderMoney;
    /**
     * The order serial is a String, while ticket_number is an Integer. A serial with leading zeros
     * or letters therefore survives, but a ticket number would not.
     */
    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("pay_time")
    private String payTime;
    /**
     * Kept as the raw text from the response. Nothing here maps it to a fixed set of values.
     */
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("red_money")
    private Integer redMoney;
    @SerializedName("reduced_money")
    private Integer reducedMoney;
    @SerializedName("ticket_number")
    private Integer ticketNumber;
    @SerializedName("title")
    private String title;
    /**
     * Each element of dishes_list becomes one DishesListDTO. The list is null when the key is
     * absent, not empty.
     */
    @SerializedName("dishes_list")
    private List<DishesListDTO> dishesList;
    /**
     * Each use rule carries only its key_name text, so displaying the rules means reading that one
     * field from each element.
     */
    @SerializedName("use_rules")
    private List<UseRulesDTO> useRules;

    public Integer getActualMoney() {
        return actualMoney;
    }

    public Integer getAddTime() {
        return addTime;
    }

    public String getBuyNotice() {
        return buyNotice;
    }

    public Integer getDiscountId() {
        return discountId;
    }

    /**
     * Returns the parsed list itself, so adding or removing items changes this detail object.
     */
    public List<DishesListDTO> getDishesList() {
        return dishesList;
    }

    public Integer getEatEndTime() {
        return eatEndTime;
    }

    public Integer getEatStartTime() {
        return eatStartTime;
    }

    public String getImage() {
        return image;
    }

    public Integer getMerId() {
        return merId;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getOrderMoney() {
        return orderMoney;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getRedMoney() {
        return redMoney;
    }

    public Integer getReducedMoney() {
        return reducedMoney;
    }

    public Integer getTicketNumber() {
        return ticketNumber;
    }

    public String getTitle() {
        return title;
    }

    public List<UseRulesDTO> getUseRules() {
        return useRules;
    }

    public void setActualMoney(Integer actualMoney) {
        this.actualMoney = actualMoney;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    public void setBuyNotice(String buyNotice) {
        this.buyNotice = buyNotice;
    }

    public void setDiscountId(Integer discountId) {
        this.discountId = discountId;
    }

    public void setDishesList(List<DishesListDTO> dishesList) {
        this.dishesList = dishesList;
    }

    public void setEatEndTime(Integer eatEndTime) {
        this.eatEndTime = eatEndTime;
    }

    public void setEatStartTime(Integer eatStartTime) {
        this.eatStartTime = eatStartTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOrderMoney(Integer orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRedMoney(Integer redMoney) {
        this.redMoney = redMoney;
    }

    public void setReducedMoney(Integer reducedMoney) {
        this.reducedMoney = reducedMoney;
    }

    public void setTicketNumber(Integer ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUseRules(List<UseRulesDTO> useRules) {
        this.useRules = useRules;
    }

    /**
     * The class is static, so Gson can create it without an outer CookCouponMealDetail. It has a
     * single string field.
     */
    public static class UseRulesDTO {

        @SerializedName("key_name")
        private String keyName;

        public String getKeyName() {
            return keyName;
        }

        public void setKeyName(String keyName) {
            this.keyName = keyName;
        }
    }

    /**
     * Describes one dish covered by the coupon, with product and template ids, a name and image, a
     * price and reduced price, and a type code. Its discount_id and mer_id keys have the same
     * names as the outer ones but are read separately.
     */
    public static class DishesListDTO {

        @SerializedName("discount_id")
        private Integer discountId;
        @SerializedName("discount_product_id")
        private Integer discountProductId;
        @SerializedName("image")
        private String image;
        @SerializedName("mer_id")
        private Integer merId;
        /**
         * price and reduced_price are Integer, like the outer money fields, so the same
         * whole-number rule applies when parsing.
         */
        @SerializedName("price")
        private Integer price;
        @SerializedName("product_id")
        private Integer productId;
        @SerializedName("reduced_price")
        private Integer reducedPrice;
        @SerializedName("store_name")
        private String storeName;
        @SerializedName("temp_id")
        private Integer tempId;
        /**
         * Unlike CookCoupon, this type value is not used as a list item type here; it is only
         * stored and returned.
         */
        @SerializedName("type")
        private Integer type;

        public Integer getDiscountId() {
            return discountId;
        }

        public Integer getDiscountProductId() {
            return discountProductId;
        }

        public String getImage() {
            return image;
        }

        public Integer getMerId() {
            return merId;
        }

        public Integer getPrice() {
            return price;
        }

        public Integer getProductId() {
            return productId;
        }

        public Integer getReducedPrice() {
            return reducedPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public Integer getTempId() {
            return tempId;
        }

        public Integer getType() {
            return type;
        }

        public void setDiscountId(Integer discountId) {
            this.discountId = discountId;
        }

        public void setDiscountProductId(Integer discountProductId) {
            this.discountProductId = discountProductId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMerId(Integer merId) {
            this.merId = merId;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setReducedPrice(Integer reducedPrice) {
            this.reducedPrice = reducedPrice;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTempId(Integer tempId) {
            this.tempId = tempId;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
