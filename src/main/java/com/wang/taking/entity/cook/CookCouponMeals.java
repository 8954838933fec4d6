/*
 * Holds one coupon-meal record that Gson parses from JSON. Each field is bound by @SerializedName
 * to a snake_case key, so a Java name can change without changing the wire format. Under
 * discounts_msg sits one DiscountsMsgDTO with the descriptive text and image for the discount.
 * Gson fills the fields by reflection, so the setters play no part in parsing, and no method does
 * more than read or write its own field.
 */
package com.wang.taking.entity.cook;

import com.google.gson.annotations.SerializedName;

public class CookCouponMeals{
    /**
     * Every numeric field is a boxed Integer. A key that is missing from the JSON, or sent as
     * null, leaves null here, and unboxing that null into an int throws NullPointerException.
     */
    @SerializedName(value = "amount")
    private Integer amount;
    /**
     * discount_id is stored both here and inside discountsMsg. The two values are parsed
     * independently, and nothing in this class keeps them equal.
     */
    @SerializedName(value = "discount_id")
    private Integer discountId;
    @SerializedName(value = "discounts_msg")
    private DiscountsMsgDTO discountsMsg;
    /**
     * eat_end_time, pay_time and use_time are read as Integers. Gson therefore rejects a
     * fractional number, or a value outside the int range, with a parse error instead of rounding
     * it.
     */
    @SerializedName(value = "eat_end_time")
    private Integer eatEndTime;
    @SerializedName(value = "is_refund")
    private Integer isRefund;
    @SerializedName(value = "order_money")
    private Integer orderMoney;
    @SerializedName(value = "pay_time")
    private Integer payTime;
    /**
     * order_money and reduced_money are kept as separate raw values. No method here derives one
     * from the other or from amount.
     */
    @SerializedName(value = "reduced_money")
    private Integer reducedMoney;
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "tc_id")
    private Integer tcId;
    @SerializedName(value = "ticket_number")
    private Integer ticketNumber;
    @SerializedName(value = "use_time")
    private Integer useTime;

    public Integer getAmount() {
        return amount;
    }

    public Integer getDiscountId() {
        return discountId;
    }

    public DiscountsMsgDTO getDiscountsMsg() {
        return discountsMsg;
    }

    public Integer getEatEndTime() {
        return eatEndTime;
    }

    public Integer getIsRefund() {
        return isRefund;
    }

    public Integer getOrderMoney() {
        return orderMoney;
    }

    public Integer getPayTime() {
        return payTime;
    }

    public Integer getReducedMoney() {
        return reducedMoney;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTcId() {
        return tcId;
    }

    public Integer getTicketNumber() {
        return ticketNumber;
    }

    public Integer getUseTime() {
        return useTime;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setDiscountId(Integer discountId) {
        this.discountId = discountId;
    }

    public void setDiscountsMsg(DiscountsMsgDTO discountsMsg) {
        this.discountsMsg = discountsMsg;
    }

    public void setEatEndTime(Integer eatEndTime) {
        this.eatEndTime = eatEndTime;
    }

    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }

    public void setOrderMoney(Integer orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setPayTime(Integer payTime) {
        this.payTime = payTime;
    }

    public void setReducedMoney(Integer reducedMoney) {
        this.reducedMoney = reducedMoney;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTcId(Integer tcId) {
        this.tcId = tcId;
    }

    public void setTicketNumber(Integer ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setUseTime(Integer useTime) {
        this.useTime = useTime;
    }

    /**
     * Being static, this class is created without any enclosing CookCouponMeals instance. It maps
     * the discounts_msg object, and the outer field stays null when that key is absent.
     */
    public static class DiscountsMsgDTO {
        @SerializedName(value = "buy_notice")
        private String buyNotice;
        @SerializedName(value = "discount_id")
        private Integer discountId;
        @SerializedName(value = "image")
        private String image;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "use_rules")
        private String useRules;

        public String getBuyNotice() {
            return buyNotice;
        }

        public Integer getDiscountId() {
            return discountId;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getUseRules() {
            return useRules;
        }

        public void setBuyNotice(String buyNotice) {
            this.buyNotice = buyNotice;
        }

        public void setDiscountId(Integer discountId) {
            this.discountId = discountId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUseRules(String useRules) {
            this.useRules = useRules;
        }
    }
}
