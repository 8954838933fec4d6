/*
 * Serializable shopping-cart group made of a factoryId and storeName plus a list of CartList
 * lines. Each CartList is a static nested bean holding one line's goods id, spec key, quantity,
 * cart id and price, with price kept as text.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class Goods implements Serializable {
    private List<Goods.CartList> cartList;
    private String factoryId;
    private String storeName;

    public List<Goods.CartList> getCartList() {
        return cartList;
    }

    public void setCartList(List<Goods.CartList> cartList) {
        this.cartList = cartList;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Static nested so lines can be created and serialized on their own; every field is
     * independent, and nothing here checks quantity or price.
     */
    public static class CartList implements Serializable {
        private String goods_id;
        private String specKey;
        /**
         * Primitive int, so an unset quantity reads as 0 rather than null.
         */
        private int goodsNum;
        private String cartId;
        /**
         * Kept as a String, so a total for goodsNum 3 at price "10.5" needs parsing before
         * multiplying to 31.5.
         */
        private String price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSpecKey() {
            return specKey;
        }

        public void setSpecKey(String specKey) {
            this.specKey = specKey;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

    }

}
