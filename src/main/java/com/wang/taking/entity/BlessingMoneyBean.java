/*
 * Serializable holder of one money string, null until set and never parsed here.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class BlessingMoneyBean implements Serializable {
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
