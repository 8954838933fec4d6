/*
 * Serializable goods listing: a list of AntGoodsBean items plus a theme_background string. Every
 * item field, including price, market_price and sales, is a String, so any arithmetic on them
 * needs parsing first.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class AntGoodsInfo implements Serializable {
    /**
     * Declared as List, so serializing this bean succeeds only if the assigned list implementation
     * is Serializable; it is null until set.
     */
    private List<AntGoodsBean> list;
    private String theme_background;

    public List<AntGoodsBean> getList() {
        return list;
    }

    public void setList(List<AntGoodsBean> list) {
        this.list = list;
    }

    public String getTheme_background() {
        return theme_background;
    }

    public void setTheme_background(String theme_background) {
        this.theme_background = theme_background;
    }

    /**
     * One goods entry with six string fields; price and market_price are stored independently, and
     * neither is derived from the other here.
     */
    public static class AntGoodsBean implements Serializable {
        private String goods_id;
        private String thumbnail;
        private String goods_name;
        private String price;
        private String market_price;
        /**
         * sales is also text, e.g. "120", and is not validated here.
         */
        private String sales;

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

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

    }

}
