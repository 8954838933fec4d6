/*
 * Carries one line of an order being confirmed: the goods' name, thumbnail, id and count, a
 * factory id, the price, the chosen spec's key, name and price id, and a cart id. Every field is a
 * String that is set and read without checks. Counts and prices therefore arrive as text and must
 * be parsed before totals are worked out.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ConfirmOrderBean implements Serializable {
    private String goods_name;
    private String thumbnail;
    private String factory_id;
    /**
     * goods_num and price are both text. A line total from "2" and "9.50" needs both parsed (2 ×
     * 9.50 = 19.00), and the parse fails on null or non-numeric input.
     */
    private String goods_num;
    private String goods_id;
    private String price;
    private String key_name;
    private String spec_key;
    /**
     * cart_id and spec_price_id are independent of goods_id; nothing here checks that they refer
     * to the same goods.
     */
    private String cart_id;
    private String spec_price_id;

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getSpec_key() {
        return spec_key;
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getSpec_price_id() {
        return spec_price_id;
    }

    public void setSpec_price_id(String spec_price_id) {
        this.spec_price_id = spec_price_id;
    }

}
