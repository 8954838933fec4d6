/*
 * Describes one goods entry as fifteen string fields, covering ids, names, prices, quantities,
 * pictures and a url, each with a plain getter and setter. Every numeric-looking value, such as
 * price, goods_num or sales, is kept as text, so arithmetic or sorting needs parsing by the
 * caller. Null or malformed text is stored exactly as given.
 */
package com.wang.taking.ui.main.model;

import java.io.Serializable;

/**
 * Used by BannerAndMsg lists, by BannerAndMsg.Area.AreaGoods and by HomeCateInfo, so any change
 * here affects all of them, including their default serialized form.
 */
public class GoodsBean implements Serializable {
    private String goods_id;
    private String use_red_money;
    private String thumbnail;
    private String goods_name;
    private String price;
    private String rare_user_money;
    private String order_id;
    private String spec;
    private String goods_num;
    /**
     * A flag kept as a String, so checks on it compare text, and an unset value is null rather
     * than false.
     */
    private String is_deposit;
    private String gifPic;
    /**
     * Stored beside price with no rule that one must exceed the other; price "10" with
     * market_price "8" is accepted.
     */
    private String market_price;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getUse_red_money() {
        return use_red_money;
    }

    public void setUse_red_money(String use_red_money) {
        this.use_red_money = use_red_money;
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

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public void setIs_deposit(String is_deposit) {
        this.is_deposit = is_deposit;
    }

    public String getGifPic() {
        return gifPic;
    }

    public void setGifPic(String gifPic) {
        this.gifPic = gifPic;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }


    /**
     * url_type and url are independent fields, and nothing here requires url to be set when
     * url_type is.
     */
    private String url_type;

    public String getUrl_type() {
        return url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String sales;

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }
}
