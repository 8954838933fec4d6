/*
 * Models a purchase response read by Gson: top-level order and profile strings plus a list of Msg
 * options taken from the JSON array under service_msg. Each Msg carries level and price text from
 * the server and a local isSelect flag that starts false. All values stay strings, so prices and
 * times must be parsed before any arithmetic.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CenterBuyInfo {

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("merchant_level")
    private String merchant_level;
    /**
     * The JSON key service_msg feeds this list, so the field name and the key differ. A payload
     * without that key leaves the list null rather than empty, so callers must check for null
     * before iterating.
     */
    @SerializedName("service_msg")
    private List<Msg> msgList;
    @SerializedName("order_price")
    private String order_price;
    @SerializedName("order_sn")
    private String order_sn;
    /**
     * The key user_id is mapped to the camel-case field userID. The getter and setter follow the
     * field name, not the key.
     */
    @SerializedName("user_id")
    private String userID;

    public String getAvatar() {
        return avatar;
    }

    public String getMerchant_level() {
        return merchant_level;
    }

    public List<Msg> getMsgList() {
        return msgList;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getUserID() {
        return userID;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMerchant_level(String merchant_level) {
        this.merchant_level = merchant_level;
    }

    public void setMsgList(List<Msg> msgList) {
        this.msgList = msgList;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public static class Msg {
        @SerializedName("agreement_url")
        private String agreement_url;
        /**
         * The key level_tag is stored in a field named level, so getLevel returns the level_tag
         * value.
         */
        @SerializedName("level_tag")
        private String level;
        @SerializedName("level_explain")
        private String level_explain;
        @SerializedName("level_title")
        private String level_title;
        @SerializedName("month_time")
        private String month_time;
        @SerializedName("order_price")
        private String order_price;

        /**
         * With no annotation, Gson fills this field only if the payload has a key literally named
         * isSelect. Otherwise it keeps the default false until setSelect changes it.
         */
        private boolean isSelect;

        public String getAgreement_url() {
            return agreement_url;
        }

        public String getLevel() {
            return level;
        }

        public String getLevel_explain() {
            return level_explain;
        }

        public String getLevel_title() {
            return level_title;
        }

        public String getMonth_time() {
            return month_time;
        }

        public String getOrder_price() {
            return order_price;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAgreement_url(String agreement_url) {
            this.agreement_url = agreement_url;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevel_explain(String level_explain) {
            this.level_explain = level_explain;
        }

        public void setLevel_title(String level_title) {
            this.level_title = level_title;
        }

        public void setMonth_time(String month_time) {
            this.month_time = month_time;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
