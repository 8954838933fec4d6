/*
 * Serializable list of BankCard entries plus an info string; info is declared after the list
 * accessors but belongs to the same bean.
 */
package com.wang.taking.entity;

import java.util.List;
import java.io.Serializable;

public class BankListBean implements Serializable {
    private List<BankCard> cards;

    public List<BankCard> getCards() {
        return cards;
    }

    public void setCards(List<BankCard> cards) {
        this.cards = cards;
    }


    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
