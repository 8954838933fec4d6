/*
 * Serializable row for one factory goods item: id, thumbnail, name, price text, sale state in two
 * String forms and an add time.
 */
package com.wang.taking.ui.heart.model;

import java.io.Serializable;

public class FactoryGoods implements Serializable {
    private String goodsId;
    private String thumbnail;
    private String goods_name;
    /**
     * Price is kept as text and is null until set, so any numeric use must parse it.
     */
    private String price;
    private String is_sale_code;
    /**
     * is_sale and is_sale_code are stored independently, and the setters neither derive one from
     * the other nor check that they agree.
     */
    private String is_sale;
    private String add_time;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public String getIs_sale_code() {
        return is_sale_code;
    }

    public void setIs_sale_code(String is_sale_code) {
        this.is_sale_code = is_sale_code;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

}
