/*
 * Holds one cart response as read by Gson: the live cart as a list of per-shop ShoppingCart
 * groups, a separate list of cart lines that are no longer valid, and a list of recommended goods.
 * No list is initialized here, so any key missing from the JSON leaves that list null.
 */
package com.wang.taking.ui.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CartInfo {

    @SerializedName("cart")
    List<ShoppingCart> cartList;//购物车

    @SerializedName("invalid_goods_msg")
    ArrayList<ShoppingCart.CartItem> invalid_goods_msg;//无效购物车

    /**
     * The key must match the server's spelling "recommed" exactly, or this list is never filled.
     */
    @SerializedName("recommed")
    List<GoodsBean> recommendGoodsList;//推荐


    public List<ShoppingCart> getCartList() {
        return cartList;
    }

    public ArrayList<ShoppingCart.CartItem> getInvalid_goods_msg() {
        return invalid_goods_msg;
    }

    public List<GoodsBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public void setCartList(List<ShoppingCart> cartList) {
        this.cartList = cartList;
    }

    public void setInvalid_goods_msg(ArrayList<ShoppingCart.CartItem> invalid_goods_msg) {
        this.invalid_goods_msg = invalid_goods_msg;
    }

    public void setRecommendGoodsList(List<GoodsBean> recommendGoodsList) {
        this.recommendGoodsList = recommendGoodsList;
    }
}
