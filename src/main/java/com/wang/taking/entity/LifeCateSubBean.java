/*
 * Gson decodes one JSON response into navigation entries, a cart count and a goods list; the lists
 * stay null, not empty, when their keys are missing.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LifeCateSubBean {
    @SerializedName(value = "navigation")
    private ArrayList<Navigation> navas;
    /**
     * Stays 0 when cart_num is absent, so 0 also covers a value that was never sent.
     */
    @SerializedName(value = "cart_num")
    private int cartCount;
    @SerializedName(value = "goods_msg")
    private List<LifeSubGoods> goodsList;

    public int getCartCount() {
        return cartCount;
    }

    public List<LifeSubGoods> getGoodsList() {
        return goodsList;
    }

    public ArrayList<Navigation> getNavas() {
        return navas;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setGoodsList(List<LifeSubGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public void setNavas(ArrayList<Navigation> navas) {
        this.navas = navas;
    }
}
