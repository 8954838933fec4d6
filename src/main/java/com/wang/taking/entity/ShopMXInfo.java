/*
 * Holds a title, money, number and three more money fields (one, middle, union), all as Strings.
 * No total is computed here, and money is not checked against the other amounts.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ShopMXInfo implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Amounts stay text, so no rounding happens here and the exact stored digits come back; for
     * example "0.10" keeps its trailing zero.
     */
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    private String one_money;

    public String getOne_money() {
        return one_money;
    }

    public void setOne_money(String one_money) {
        this.one_money = one_money;
    }

    private String middle_money;

    public String getMiddle_money() {
        return middle_money;
    }

    public void setMiddle_money(String middle_money) {
        this.middle_money = middle_money;
    }

    private String union_money;

    public String getUnion_money() {
        return union_money;
    }

    public void setUnion_money(String union_money) {
        this.union_money = union_money;
    }
}
