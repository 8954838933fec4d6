/*
 * Models a shop summary response as Gson reads it: a HeadMsg header block plus three
 * JxInformationBean blocks under the keys all, month and year, which share one shape. Each block
 * is a separate object, so a key missing from the payload leaves only that block null while the
 * others still fill. The header holds shop and profile text, dates and amounts, all as strings.
 * Callers must parse numbers and times themselves and check each getter for null.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

public class JxShopInfo {

    /**
     * all, month and year are distinct objects even though they share a type. A caller switching
     * between periods must pick the block by its getter, and writing through setAll does not
     * change month or year.
     */
    @SerializedName("all")
    private JxInformationBean all;
    /**
     * Unlike the period blocks, this block has its own type, HeadMsg, declared below.
     */
    @SerializedName("head_msg")
    private HeadMsg head_msg;
    @SerializedName("month")
    private JxInformationBean month;
    @SerializedName("year")
    private JxInformationBean year;

    public JxInformationBean getAll() {
        return all;
    }

    public HeadMsg getHead_msg() {
        return head_msg;
    }

    public JxInformationBean getMonth() {
        return month;
    }

    public JxInformationBean getYear() {
        return year;
    }

    public void setAll(JxInformationBean all) {
        this.all = all;
    }

    public void setHead_msg(HeadMsg head_msg) {
        this.head_msg = head_msg;
    }

    public void setMonth(JxInformationBean month) {
        this.month = month;
    }

    public void setYear(JxInformationBean year) {
        this.year = year;
    }

    /**
     * HeadMsg maps each JSON key to a field of the same name, so every field name doubles as the
     * key it is read from. Renaming a field is safe only while its annotation keeps the old key.
     */
    public static class HeadMsg {
        @SerializedName("agreement_url")
        private String agreement_url;
        @SerializedName("avatar")
        private String avatar;
        /**
         * Fields ending in _bl, like this one and target_complete_bl, are strings too. Any numeric
         * use has to parse them, and a non-numeric or empty value will make that parse throw.
         */
        @SerializedName("earnest_money_bl")
        private String earnest_money_bl;
        /**
         * start_time and end_time are kept as the server sends them, with no parsing and no check
         * that the start comes before the end.
         */
        @SerializedName("end_time")
        private String end_time;
        @SerializedName("history_money_already_sum")
        private String history_money_already_sum;
        /**
         * is_agreement and is_shop_ranking are strings rather than booleans, so a caller must
         * compare them against the server's values instead of testing them as flags.
         */
        @SerializedName("is_agreement")
        private String is_agreement;
        @SerializedName("is_shop_ranking")
        private String is_shop_ranking;
        @SerializedName("level_tag")
        private String level_tag;
        @SerializedName("level_title")
        private String level_title;
        @SerializedName("merchant_level")
        private String merchant_level;
        @SerializedName("nickname")
        private String nickname;
        /**
         * road_money, usable_money and history_money_already_sum are likewise separate strings,
         * with no relation enforced between them.
         */
        @SerializedName("road_money")
        private String road_money;
        @SerializedName("service_sn")
        private String service_sn;
        @SerializedName("shop_name")
        private String shop_name;
        @SerializedName("start_time")
        private String start_time;
        /**
         * target_money, target_complete_money and target_complete_bl arrive as three independent
         * values. Nothing here derives one from the others or keeps them consistent.
         */
        @SerializedName("target_complete_bl")
        private String target_complete_bl;
        @SerializedName("target_complete_money")
        private String target_complete_money;
        @SerializedName("target_money")
        private String target_money;
        @SerializedName("usable_money")
        private String usable_money;
        /**
         * user_id is kept as a string, so comparing it with numeric ids elsewhere needs a
         * conversion.
         */
        @SerializedName("user_id")
        private String user_id;

        public String getAgreement_url() {
            return agreement_url;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getEarnest_money_bl() {
            return earnest_money_bl;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getHistory_money_already_sum() {
            return history_money_already_sum;
        }

        public String getIs_agreement() {
            return is_agreement;
        }

        public String getIs_shop_ranking() {
            return is_shop_ranking;
        }

        public String getLevel_tag() {
            return level_tag;
        }

        public String getLevel_title() {
            return level_title;
        }

        public String getMerchant_level() {
            return merchant_level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRoad_money() {
            return road_money;
        }

        public String getService_sn() {
            return service_sn;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTarget_complete_bl() {
            return target_complete_bl;
        }

        public String getTarget_complete_money() {
            return target_complete_money;
        }

        public String getTarget_money() {
            return target_money;
        }

        public String getUsable_money() {
            return usable_money;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAgreement_url(String agreement_url) {
            this.agreement_url = agreement_url;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEarnest_money_bl(String earnest_money_bl) {
            this.earnest_money_bl = earnest_money_bl;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setHistory_money_already_sum(String history_money_already_sum) {
            this.history_money_already_sum = history_money_already_sum;
        }

        public void setIs_agreement(String is_agreement) {
            this.is_agreement = is_agreement;
        }

        public void setIs_shop_ranking(String is_shop_ranking) {
            this.is_shop_ranking = is_shop_ranking;
        }

        public void setLevel_tag(String level_tag) {
            this.level_tag = level_tag;
        }

        public void setLevel_title(String level_title) {
            this.level_title = level_title;
        }

        public void setMerchant_level(String merchant_level) {
            this.merchant_level = merchant_level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRoad_money(String road_money) {
            this.road_money = road_money;
        }

        public void setService_sn(String service_sn) {
            this.service_sn = service_sn;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTarget_complete_bl(String target_complete_bl) {
            this.target_complete_bl = target_complete_bl;
        }

        public void setTarget_complete_money(String target_complete_money) {
            this.target_complete_money = target_complete_money;
        }

        public void setTarget_money(String target_money) {
            this.target_money = target_money;
        }

        public void setUsable_money(String usable_money) {
            this.usable_money = usable_money;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

}
