/*
 * Holds eight string values parsed by Gson. They cover every combination of two prefixes
 * (group_buy, oneself_buy), two kinds (goods, vip) and two measures (share, total), and each key
 * maps to one field and one getter/setter pair. Nothing is computed or cross-checked, so a total
 * is never derived from a share or the other way round, and a missing key yields null.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit public no-argument one, and all
 * eight fields start null.
 */
public class StockGetInfo {
    @SerializedName("group_buy_goods_share")
    private String group_buy_goods_share;

    @SerializedName("group_buy_goods_total")
    private String group_buy_goods_total;

    @SerializedName("group_buy_vip_share")
    private String group_buy_vip_share;

    @SerializedName("group_buy_vip_total")
    private String group_buy_vip_total;

    @SerializedName("oneself_buy_goods_share")
    private String oneself_buy_goods_share;

    @SerializedName("oneself_buy_goods_total")
    private String oneself_buy_goods_total;

    @SerializedName("oneself_buy_vip_share")
    private String oneself_buy_vip_share;

    @SerializedName("oneself_buy_vip_total")
    private String oneself_buy_vip_total;

    /**
     * Getters return the stored text unchanged. A caller that adds the group and oneself figures
     * together must parse each one and handle null or non-numeric text itself.
     */
    public String getGroup_buy_goods_share() {
        return group_buy_goods_share;
    }

    public String getGroup_buy_goods_total() {
        return group_buy_goods_total;
    }

    public String getGroup_buy_vip_share() {
        return group_buy_vip_share;
    }

    public String getGroup_buy_vip_total() {
        return group_buy_vip_total;
    }

    public String getOneself_buy_goods_share() {
        return oneself_buy_goods_share;
    }

    public String getOneself_buy_goods_total() {
        return oneself_buy_goods_total;
    }

    public String getOneself_buy_vip_share() {
        return oneself_buy_vip_share;
    }

    public String getOneself_buy_vip_total() {
        return oneself_buy_vip_total;
    }

    /**
     * Setters only assign. Gson writes the fields directly and does not pass parsed values through
     * these methods.
     */
    public void setGroup_buy_goods_share(String group_buy_goods_share) {
        this.group_buy_goods_share = group_buy_goods_share;
    }

    public void setGroup_buy_goods_total(String group_buy_goods_total) {
        this.group_buy_goods_total = group_buy_goods_total;
    }

    public void setGroup_buy_vip_share(String group_buy_vip_share) {
        this.group_buy_vip_share = group_buy_vip_share;
    }

    public void setGroup_buy_vip_total(String group_buy_vip_total) {
        this.group_buy_vip_total = group_buy_vip_total;
    }

    public void setOneself_buy_goods_share(String oneself_buy_goods_share) {
        this.oneself_buy_goods_share = oneself_buy_goods_share;
    }

    public void setOneself_buy_goods_total(String oneself_buy_goods_total) {
        this.oneself_buy_goods_total = oneself_buy_goods_total;
    }

    public void setOneself_buy_vip_share(String oneself_buy_vip_share) {
        this.oneself_buy_vip_share = oneself_buy_vip_share;
    }

    public void setOneself_buy_vip_total(String oneself_buy_vip_total) {
        this.oneself_buy_vip_total = oneself_buy_vip_total;
    }
}
