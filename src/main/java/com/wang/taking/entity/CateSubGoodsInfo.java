/*
 * Carries a cart count and a list of CateSubGoodsBean goods, both parsed by Gson.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CateSubGoodsInfo {

    @SerializedName("cart_num")
    int cartCount;
    @SerializedName("goods_list")
    List<CateSubGoodsBean> goodsList;

    /**
     * Boxes the primitive int, so the result is never null; a missing cart_num key yields 0,
     * returned as Integer.valueOf(0).
     */
    public Integer getCartCount() {
        return cartCount;
    }

    public List<CateSubGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setGoodsList(List<CateSubGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
