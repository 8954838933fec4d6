/*
 * Models a JSON response about shares. Gson fills an object of share details (TitleBean), a price
 * string, a list of payment choices, a list of share-count options with their prices, and a block
 * of limit notes. Each nested type is a plain holder whose accessors read and write its fields,
 * and no method computes anything. Field names mostly match the JSON keys, with the exceptions
 * noted where they are declared.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SharesInfo {

    /**
     * This field has type TitleBean under the key "shares_msg". It is unrelated to the Shares_msg
     * class, which has different fields.
     */
    @SerializedName("shares_msg")
    TitleBean shares_msg;
    /**
     * The top-level price is a string while CountAndFee.price is an int, so the two cannot be
     * compared without parsing.
     */
    @SerializedName("price")
    String price;
    /**
     * These field names differ from their SerializedName strings ("payment_method", "limit_note"), so match
     * by the string when tracing values.
     */
    @SerializedName("payment_method")
    List<PaymentBean> payment_methods;
    /**
     * Despite its name, shares_num is a list of CountAndFee options, not a single count.
     */
    @SerializedName("shares_num")
    List<CountAndFee> shares_num;
    @SerializedName("limit_note")
    LimitNote limitNote;

    public LimitNote getLimitNote() {
        return limitNote;
    }

    public List<PaymentBean> getPayment_methods() {
        return payment_methods;
    }

    public String getPrice() {
        return price;
    }

    public TitleBean getShares_msg() {
        return shares_msg;
    }

    public List<CountAndFee> getShares_num() {
        return shares_num;
    }

    public void setLimitNote(LimitNote limitNote) {
        this.limitNote = limitNote;
    }

    public void setPayment_methods(List<PaymentBean> payment_methods) {
        this.payment_methods = payment_methods;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShares_msg(TitleBean shares_msg) {
        this.shares_msg = shares_msg;
    }

    public void setShares_num(List<CountAndFee> shares_num) {
        this.shares_num = shares_num;
    }

    public class LimitNote{
        /**
         * The field is named notes, but its SerializedName string is "note".
         */
        @SerializedName("note")
        List<String> notes;
        /**
         * content is a separate list from notes. Nothing here pairs the two by index or requires
         * them to be the same length.
         */
        @SerializedName("content")
        List<String> content;
        /**
         * max_buy is text and must be parsed before any numeric comparison.
         */
        @SerializedName("max_buy")
        String max_buy;

        public List<String> getContent() {
            return content;
        }

        public String getMax_buy() {
            return max_buy;
        }

        public List<String> getNotes() {
            return notes;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setMax_buy(String max_buy) {
            this.max_buy = max_buy;
        }

        public void setNotes(List<String> notes) {
            this.notes = notes;
        }
    }
    public class PaymentBean {

        @SerializedName("name")
        String name;
        /**
         * payment_method is an int code. An entry missing it decodes to 0, so a missing code
         * cannot be told apart from an explicit 0.
         */
        @SerializedName("payment_method")
        int payment_method;

        public String getName() {
            return name;
        }

        public int getPayment_method() {
            return payment_method;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayment_method(int payment_method) {
            this.payment_method = payment_method;
        }
    }

    /**
     * One purchasable option: a share count held as a string and a price held as an int. The price
     * must be a whole number in the JSON, since a value such as 12.5 fails to decode into the int
     * field.
     */
    public class CountAndFee{

        @SerializedName("shares_number")
        String shares_number;
        @SerializedName("price")
        int price;

        public int getPrice() {
            return price;
        }

        public String getShares_number() {
            return shares_number;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setShares_number(String shares_number) {
            this.shares_number = shares_number;
        }
    }



    /**
     * Every field here, including status and shares_type, is a string, so any coded value must be
     * compared as text, for example "1" rather than 1.
     */
    public class TitleBean {

        @SerializedName("shares_price")
        String shares_price;
        @SerializedName("partner_price_id")
        String partner_price_id;
        @SerializedName("status")
        String status;
        @SerializedName("shares_type")
        String shares_type;
        @SerializedName("shares_name")
        String shares_name;

        public String getPartner_price_id() {
            return partner_price_id;
        }

        public String getShares_name() {
            return shares_name;
        }

        public String getShares_price() {
            return shares_price;
        }

        public String getShares_type() {
            return shares_type;
        }

        public String getStatus() {
            return status;
        }

        public void setPartner_price_id(String partner_price_id) {
            this.partner_price_id = partner_price_id;
        }

        public void setShares_name(String shares_name) {
            this.shares_name = shares_name;
        }

        public void setShares_price(String shares_price) {
            this.shares_price = shares_price;
        }

        public void setShares_type(String shares_type) {
            this.shares_type = shares_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
