/*
 * Carries one money amount as a String that Gson binds to the key money.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class ChargeFeeBean {

    @SerializedName("money")
    String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
