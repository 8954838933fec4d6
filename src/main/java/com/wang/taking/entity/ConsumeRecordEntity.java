/*
 * A consumption record read from JSON. It holds an order number, two amounts as strings, a list of
 * rule texts and a list of consumption entries. The fields are declared after their accessors,
 * which makes no difference to Gson's mapping. The nested DTO classes are static, so Gson can
 * build them without an enclosing instance.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsumeRecordEntity {

    public String getOrderSn() {
        return orderSn;
    }

    public List<UseRuleDTO> getUseRule() {
        return useRule;
    }

    public List<XfListDTO> getXfList() {
        return xfList;
    }

    public String getXfMoney() {
        return xfMoney;
    }

    public String getXfd_money() {
        return xfd_money;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setUseRule(List<UseRuleDTO> useRule) {
        this.useRule = useRule;
    }

    public void setXfList(List<XfListDTO> xfList) {
        this.xfList = xfList;
    }

    public void setXfMoney(String xfMoney) {
        this.xfMoney = xfMoney;
    }

    public void setXfd_money(String xfd_money) {
        this.xfd_money = xfd_money;
    }

    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("xf_money")
    private String xfMoney;
    @SerializedName("use_rule")
    private List<UseRuleDTO> useRule;
    /**
     * Has no SerializedName, so its JSON key must be exactly "xfd_money".
     */
    private String xfd_money;
    @SerializedName("xf_list")
    private List<XfListDTO> xfList;

    /**
     * One rule line, holding only its text.
     */
    public static class UseRuleDTO {
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @SerializedName("content")
        private String content;
    }

    /**
     * One consumption entry: title, amount, time and refund flag. The time and the refund flag are
     * Integer objects, so they are null when their key is missing.
     */
    public static class XfListDTO {
        public String getTitle() {
            return title;
        }

        public double getMoney() {
            return money;
        }

        public Integer getAddTime() {
            return addTime;
        }

        public Integer getIsRefund() {
            return isRefund;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The Integer argument is unboxed and widened into the double field. Passing null throws
         * NullPointerException, and the getter returns a double.
         */
        public void setMoney(Integer money) {
            this.money = money;
        }

        public void setAddTime(Integer addTime) {
            this.addTime = addTime;
        }

        public void setIsRefund(Integer isRefund) {
            this.isRefund = isRefund;
        }

        @SerializedName("title")
        private String title;
        @SerializedName("money")
        private double money;
        @SerializedName("add_time")
        private Integer addTime;
        /**
         * Read as an Integer. Callers that unbox getIsRefund or getAddTime into int must check for
         * null first.
         */
        @SerializedName("is_refund")
        private Integer isRefund;
    }
}
