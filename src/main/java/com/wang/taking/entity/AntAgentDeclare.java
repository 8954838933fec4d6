/*
 * Maps a response made of display texts, several content lists, selectable price units, VIP
 * pricing and bank account details. Most fields get their JSON key from SerializedName, so a field
 * and its key may differ, such as buyUnitList read from buy_ys_explain. Qy2 and VipMsg are static
 * and can be created on their own, while Qy, BuyUnit and JXBean are inner classes that need an
 * enclosing instance when created with new. VipMsg also derives an amount from two of its string
 * prices.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * vip_msg, tag and isBuy have no SerializedName annotation. Most other fields use keys that differ from their
 * names.
 */
public class AntAgentDeclare {
    private VipMsg vip_msg;
    private String tag;
    /**
     * isBuy is a String, not a boolean, so callers compare its text.
     */
    private String isBuy;

    @SerializedName("buy_yd_background")
    private String buy_yd_background;

    @SerializedName("buy_yd_explain")
    private String buy_yd_explain;

    @SerializedName("buy_ys_explain_title")
    private String buy_ys_explain_title;

    /**
     * Rows with an icon and content; the element type is the inner class Qy.
     */
    @SerializedName("buy_ys_ico")
    private List<Qy> qyList;

    /**
     * Both detail lists share the Qy2 row type and differ only by key, the second being read from
     * buy_ys_explain_details2.
     */
    @SerializedName("buy_ys_explain_details")
    private List<Qy2> qy2List;

    @SerializedName("buy_ys_explain_details2")
    private List<Qy2> qy3List;

    /**
     * Each BuyUnit carries its own isSelcted flag, which is not part of the JSON.
     */
    @SerializedName("buy_ys_explain")
    private List<BuyUnit> buyUnitList;

    /**
     * more_welfare, like subsidy_explain further down, reuses the content-only Qy2 row.
     */
    @SerializedName("more_welfare")
    private List<Qy2> moreList;

    public List<Qy> getQyList() {
        return qyList;
    }

    public List<Qy2> getQy2List() {
        return qy2List;
    }

    public List<Qy2> getQy3List() {
        return qy3List;
    }

    public List<BuyUnit> getBuyUnitList() {
        return buyUnitList;
    }

    public List<Qy2> getMoreList() {
        return moreList;
    }

    public void setQyList(List<Qy> qyList) {
        this.qyList = qyList;
    }

    public void setQy2List(List<Qy2> qy2List) {
        this.qy2List = qy2List;
    }

    public void setQy3List(List<Qy2> qy3List) {
        this.qy3List = qy3List;
    }

    public void setBuyUnitList(List<BuyUnit> buyUnitList) {
        this.buyUnitList = buyUnitList;
    }

    public void setMoreList(List<Qy2> moreList) {
        this.moreList = moreList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBuy_ys_explain_title() {
        return buy_ys_explain_title;
    }

    public void setBuy_ys_explain_title(String buy_ys_explain_title) {
        this.buy_ys_explain_title = buy_ys_explain_title;
    }

    public String getBuy_yd_background() {
        return buy_yd_background;
    }

    public void setBuy_yd_background(String buy_yd_background) {
        this.buy_yd_background = buy_yd_background;
    }

    public String getBuy_yd_explain() {
        return buy_yd_explain;
    }

    public void setBuy_yd_explain(String buy_yd_explain) {
        this.buy_yd_explain = buy_yd_explain;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public VipMsg getVip_msg() {
        return vip_msg;
    }

    public void setVip_msg(VipMsg vip_msg) {
        this.vip_msg = vip_msg;
    }

    /**
     * extraList is declared further down and is filled from address_explain_content.
     */
    public List<BuyInfo> getExtraList() {
        return extraList;
    }

    public void setExtraList(List<BuyInfo> extraList) {
        this.extraList = extraList;
    }

    /**
     * The fields from here to bankAccountExtraList are package-private, so same-package code can
     * read them without the getters.
     */
    @SerializedName("agreement_url")
    String agreement_url;

    @SerializedName("address_explain_title")
    String extraTitle;
    @SerializedName("address_explain_content")
    List<BuyInfo> extraList;
    /**
     * Text of buy_explain, kept under the field name angentIntrduce.
     */
    @SerializedName("buy_explain")
    String angentIntrduce;
    /**
     * The three bank strings come from bank_user_name, bank_address and bank_number, with no
     * format check made here.
     */
    @SerializedName("bank_user_name")
    String bankName;
    @SerializedName("bank_address")
    String bankArea;
    @SerializedName("bank_number")
    String bankNo;
    @SerializedName("bank_explain_title")
    String bankAccountTitle;
    @SerializedName("bank_explain_content")
    List<BuyInfo> bankAccountExtraList;

    @SerializedName("subsidy_explain")
    private List<Qy2> subsidyList;

    public List<Qy2> getSubsidyList() {
        return subsidyList;
    }

    public void setSubsidyList(List<Qy2> subsidyList) {
        this.subsidyList = subsidyList;
    }

    public String getBankAccountTitle() {
        return bankAccountTitle;
    }

    public void setBankAccountTitle(String bankAccountTitle) {
        this.bankAccountTitle = bankAccountTitle;
    }

    public List<BuyInfo> getBankAccountExtraList() {
        return bankAccountExtraList;
    }

    public void setBankAccountExtraList(List<BuyInfo> bankAccountExtraList) {
        this.bankAccountExtraList = bankAccountExtraList;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankArea() {
        return bankArea;
    }

    public void setBankArea(String bankArea) {
        this.bankArea = bankArea;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getExtraTitle() {
        return extraTitle;
    }

    public void setExtraTitle(String extraTitle) {
        this.extraTitle = extraTitle;
    }

    public String getAngentIntrduce() {
        return angentIntrduce;
    }

    public void setAngentIntrduce(String angentIntrduce) {
        this.angentIntrduce = angentIntrduce;
    }

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    /**
     * Inner class: creating it with new needs an AntAgentDeclare instance.
     */
    public class Qy{
        @SerializedName("ico")
        private String ico;
        @SerializedName("content")
        private String content;

        public String getIco() {
            return ico;
        }

        public String getContent() {
            return content;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
    /**
     * Static, with a content constructor, so rows can be built directly without an enclosing
     * object.
     */
    public static class Qy2{
        @SerializedName("content")
        private String content;

        public Qy2() {
        }

        public Qy2(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * One price option; money, discount_money and the tag texts are all Strings.
     */
    public class BuyUnit {
        @SerializedName("money")
        private String money;
        @SerializedName("discount_money")
        private String discount_money;
        @SerializedName("time_tag")
        private String time_tag;
        @SerializedName("give_time_explan")
        private String give_time_explan;
        @SerializedName("tag")
        private String tag;
        @SerializedName("time_tag_explan")
        private String time_tag_explan;

        /**
         * Has no SerializedName key, so it is local selection state. It starts false for every unit.
         */
        private boolean isSelcted;

        public String getMoney() {
            return money;
        }

        public boolean isSelcted() {
            return isSelcted;
        }

        /**
         * Changes only this unit; nothing here clears the flag on the other units in buyUnitList,
         * so keeping a single selection is up to the caller.
         */
        public void setSelcted(boolean selcted) {
            isSelcted = selcted;
        }

        public String getTime_tag() {
            return time_tag;
        }

        public String getGive_time_explan() {
            return give_time_explan;
        }

        public String getTime_tag_explan() {
            return time_tag_explan;
        }

        public void setGive_time_explan(String give_time_explan) {
            this.give_time_explan = give_time_explan;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setTime_tag(String time_tag) {
            this.time_tag = time_tag;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getDiscount_money() {
            return discount_money;
        }

        public void setDiscount_money(String discount_money) {
            this.discount_money = discount_money;
        }

        public void setTime_tag_explan(String time_tag_explan) {
            this.time_tag_explan = time_tag_explan;
        }
    }

/**
 * Static nested. Its fields carry no SerializedName annotation, and all amounts are Strings.
 */
public static class VipMsg {
    private String agreement_url;

    private String discount_money;

    private String total_money;

    /**
     * vip_end_time is kept as raw text with no date parsing.
     */
    private String vip_end_time;

    private String monthly_average_money;

    /**
     * is_long is a String, not a boolean, so it is compared as text.
     */
    private String is_long;

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getMonthly_average_money() {
        return monthly_average_money;
    }

    public void setMonthly_average_money(String monthly_average_money) {
        this.monthly_average_money = monthly_average_money;
    }

    public String getIs_long() {
        return is_long;
    }

    public void setIs_long(String is_long) {
        this.is_long = is_long;
    }

    /**
     * Parses total_money and discount_money with Integer.parseInt and returns the difference as
     * text, e.g. "300" and "50" give "250". Null, empty or decimal values such as "99.5" throw
     * NumberFormatException, and the result is negative when the discount is larger.
     */
    public String getCouponMoney(){
        return String.valueOf(Integer.parseInt(total_money) - Integer.parseInt(discount_money));
    }
}

    /**
     * Inner class whose int code reads 0 when the key is absent.
     */
    public class JXBean{
        @SerializedName("code")
        int code;
        @SerializedName("content")
        String content;

        public int getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
