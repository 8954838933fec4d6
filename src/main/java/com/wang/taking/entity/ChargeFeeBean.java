package com.wang.taking.entity;

import S0.JsonKey;

public class ChargeFeeBean {

    /**
     * money is kept as a String. Arithmetic needs parsing, which throws NumberFormatException on
     * empty or non-numeric text.
     */
    @JsonKey("money")
    String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
