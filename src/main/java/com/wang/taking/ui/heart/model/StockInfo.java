/*
 * Holds one Gson-parsed response of fourteen string values plus a list of TaskInfo.TaskContent
 * items read from the explain key. The class implements Serializable, and so does TaskContent, so
 * an instance whose list is the ArrayList Gson builds for a List field can pass through Java
 * serialization whole. The user_redpack value has two getter/setter pairs that read and write the
 * same field.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the shape of the class. Adding or
 * removing members changes it, and an instance serialized before such a change will not
 * deserialize after it.
 */
public class StockInfo implements Serializable {
    @SerializedName("agreement_url")
    private String agreement_url;

    @SerializedName("can_buy")
    private String can_buy;

    @SerializedName("explain_title")
    private String explain_title;

    @SerializedName("have_to_buy")
    private String have_to_buy;

    /**
     * is_buy and can_buy arrive as text and are never turned into booleans here. Callers must
     * compare strings and handle null.
     */
    @SerializedName("is_buy")
    private String is_buy;

    @SerializedName("is_buy_title")
    private String is_buy_title;

    @SerializedName("lines")
    private String lines;

    /**
     * The field is named rulers but is filled from the explain key. Renaming the field is
     * harmless; changing the annotation stops it from being filled.
     */
    @SerializedName("explain")
    private List<TaskInfo.TaskContent> rulers;

    @SerializedName("shares_price")
    private String shares_price;

    @SerializedName("total_buy_show")
    private String total_buy_show;

    @SerializedName("total_can_buy")
    private String total_can_buy;

    @SerializedName("total_have_to_buy")
    private String total_have_to_buy;

    @SerializedName("total_share_number")
    private String total_share_number;

    @SerializedName("total_title")
    private String total_title;

    @SerializedName("user_redpack")
    private String user_redpack;

    public String getAgreement_url() {
        return agreement_url;
    }

    public String getCan_buy() {
        return can_buy;
    }

    public String getExplain_title() {
        return explain_title;
    }

    public String getHave_to_buy() {
        return have_to_buy;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getIs_buy_title() {
        return is_buy_title;
    }

    public String getLines() {
        return lines;
    }

    public List<TaskInfo.TaskContent> getRulers() {
        return rulers;
    }

    public String getShares_price() {
        return shares_price;
    }

    public String getTotal_buy_show() {
        return total_buy_show;
    }

    public String getTotal_can_buy() {
        return total_can_buy;
    }

    public String getTotal_have_to_buy() {
        return total_have_to_buy;
    }

    public String getTotal_share_number() {
        return total_share_number;
    }

    public String getTotal_title() {
        return total_title;
    }

    /**
     * Reads the same user_redpack field as getUser_redpack below, so both names always return the
     * same value.
     */
    public String getUser_redPacket(){
        return user_redpack;
    }

    public String getUser_redpack() {
        return user_redpack;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public void setCan_buy(String can_buy) {
        this.can_buy = can_buy;
    }

    public void setExplain_title(String explain_title) {
        this.explain_title = explain_title;
    }

    public void setHave_to_buy(String have_to_buy) {
        this.have_to_buy = have_to_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_buy_title(String is_buy_title) {
        this.is_buy_title = is_buy_title;
    }

    public void setLines(String lines) {
        this.lines = lines;
    }

    public void setRulers(List<TaskInfo.TaskContent> rulers) {
        this.rulers = rulers;
    }

    public void setShares_price(String shares_price) {
        this.shares_price = shares_price;
    }

    public void setTotal_buy_show(String total_buy_show) {
        this.total_buy_show = total_buy_show;
    }

    public void setTotal_can_buy(String total_can_buy) {
        this.total_can_buy = total_can_buy;
    }

    public void setTotal_have_to_buy(String total_have_to_buy) {
        this.total_have_to_buy = total_have_to_buy;
    }

    public void setTotal_share_number(String total_share_number) {
        this.total_share_number = total_share_number;
    }

    public void setTotal_title(String total_title) {
        this.total_title = total_title;
    }

    /**
     * Writes the same field as setUser_redpack, so whichever setter is called last decides the
     * value.
     */
    public void setUser_redPacket(String user_redPacket) {
        this.user_redpack = user_redPacket;
    }

    public void setUser_redpack(String user_redpack) {
        this.user_redpack = user_redpack;
    }
}
