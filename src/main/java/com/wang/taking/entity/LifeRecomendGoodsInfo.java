/*
 * Serializable goods entry with id, thumbnail, name, price, sales and is_deposit, each a String
 * set through its own setter. Numeric-looking fields such as price and sales are kept as text, so
 * callers parse them before any arithmetic.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class LifeRecomendGoodsInfo implements Serializable {
    private String goods_id;
    private String thumbnail;
    private String goods_name;
    private String price;
    private String sales;
    /**
     * A flag held as a String rather than a boolean, so checks must compare text, and null is
     * possible until it is set.
     */
    private String is_deposit;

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

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public void setIs_deposit(String is_deposit) {
        this.is_deposit = is_deposit;
    }

}
