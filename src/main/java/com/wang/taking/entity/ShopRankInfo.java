/*
 * Holds one record with a user id, a nickname and two money amounts, each mapped by its
 * @SerializedName key and stored as a String.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class ShopRankInfo {
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("nickname")
    private String nickname;
    /**
     * order_money and get_money stay strings, so ranking or summing needs parsing first, e.g.
     * "9.5" to 9.5. Comparing them as strings would put "10" before "9".
     */
    @SerializedName("order_money")
    private String order_money;
    @SerializedName("get_money")
    private String get_money;


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getGet_money() {
        return get_money;
    }

    public void setGet_money(String get_money) {
        this.get_money = get_money;
    }
}
