/*
 * Serializable goods entry holding goods_id, thumbnail, goods_name, price and rare_user_money as
 * strings, each with a plain getter and setter and no validation.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class OnLineGoodsInfo implements Serializable {
    private String goods_id;
    private String thumbnail;
    private String goods_name;
    private String price;
    /**
     * Kept as text like price; the class does not relate it to price, so any difference or sum
     * must be computed after parsing both.
     */
    private String rare_user_money;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRare_user_money() {
        return rare_user_money;
    }

    public void setRare_user_money(String rare_user_money) {
        this.rare_user_money = rare_user_money;
    }

}
