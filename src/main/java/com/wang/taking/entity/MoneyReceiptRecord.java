/*
 * Serializable record holding an avatar, time, name and money, all as strings set independently.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class MoneyReceiptRecord implements Serializable {
    private String avatar;
    private String time;
    private String name;
    /**
     * Money and time stay unparsed text, so sorting records by either needs conversion first,
     * since "9" sorts after "10" as a string.
     */
    private String money;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
