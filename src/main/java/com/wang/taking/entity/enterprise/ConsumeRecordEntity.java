/*
 * Maps a stored-value consumption record from JSON: the order number, a list of rule texts, the
 * transaction rows and the remaining balance. Each UseRuleDTO wraps one line of text, and each
 * XfListDTO is one transaction with a time, a refund flag, an amount and a title. The balance
 * arrives as a String while each row amount is a double, so the balance has to be parsed before it
 * can be compared or combined with row amounts.
 */
package com.wang.taking.entity.enterprise;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConsumeRecordEntity {
    // 单号
    @SerializedName(value = "order_sn") private String orderSn;
    // 规则
    @SerializedName(value = "use_rule") private List<UseRuleDTO> useRule;
    // 交易记录
    @SerializedName(value = "xf_list") private List<XfListDTO> xfList;
    // 消费储值余额
    @SerializedName(value = "xf_money") private String xfMoney;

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

    /**
     * One rule entry; the JSON object carries its text under "content".
     */
    public static class UseRuleDTO {
        // 文字内容
        @SerializedName(value = "content") private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class XfListDTO {
        /**
         * This is a whole-number Integer, and it is null when "add_time" is absent.
         */
        @SerializedName(value = "add_time") private Integer addTime;
        // 是否退款
        @SerializedName(value = "is_refund") private Integer isRefund;
        /**
         * This is a primitive double, so a missing "money" key leaves 0.0 rather than null.
         */
        @SerializedName(value = "money") private double money;
        @SerializedName(value = "title") private String title;

        public Integer getAddTime() {
            return addTime;
        }

        public Integer getIsRefund() {
            return isRefund;
        }

        public double getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }

        public void setAddTime(Integer addTime) {
            this.addTime = addTime;
        }

        public void setIsRefund(Integer isRefund) {
            this.isRefund = isRefund;
        }

        /**
         * Takes an Integer and stores it widened to double, so 15 becomes 15.0. A null argument
         * throws NullPointerException on unboxing.
         */
        public void setMoney(Integer money) {
            this.money = money;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
