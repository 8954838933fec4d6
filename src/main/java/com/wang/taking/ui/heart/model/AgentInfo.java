/*
 * Holds one agent record as Gson reads it from JSON. Each JSON key lands in a string field, and
 * the getters and setters only read and write those fields. Amounts, ids and the payment time all
 * stay raw text, so any sum or date math must parse them first. A key missing from the payload
 * leaves its field null.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

public class AgentInfo {

    /**
     * The annotation fixes the JSON key, so the Java field can be renamed without changing what
     * the payload must contain.
     */
    @SerializedName("address_details")
    private String address_details;
    /**
     * With no annotation, Gson matches this field by its own name under the default naming policy,
     * so renaming the field also renames the JSON key it expects.
     */
    private String afoot_balance;
    @SerializedName("balance")
    private String balance;
    @SerializedName("id")
    private String id;
    @SerializedName("order_earnings")
    private String order_earnings;
    @SerializedName("order_money")
    private String order_money;
    @SerializedName("payment_time")
    private String payment_time;
    @SerializedName("relation_id")
    private String relation_id;
    @SerializedName("share_earnings")
    private String share_earnings;

    public String getAddress_details() {
        return address_details;
    }

    public String getAfoot_balance() {
        return afoot_balance;
    }

    public String getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    public String getOrder_earnings() {
        return order_earnings;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getShare_earnings() {
        return share_earnings;
    }

    public void setAddress_details(String address_details) {
        this.address_details = address_details;
    }

    public void setAfoot_balance(String afoot_balance) {
        this.afoot_balance = afoot_balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_earnings(String order_earnings) {
        this.order_earnings = order_earnings;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setShare_earnings(String share_earnings) {
        this.share_earnings = share_earnings;
    }
}
