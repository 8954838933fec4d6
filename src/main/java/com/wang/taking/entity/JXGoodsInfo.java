/*
 * Serializable goods list tagged with a list_type string; each entry is a static nested Good
 * carrying a thumbnail, a name and several money values. All money values are Strings, so
 * comparing price against market_price needs parsing first. Nothing links list_type to the
 * contents of goodsList.
 */
package com.wang.taking.entity;

import java.util.List;
import java.io.Serializable;

public class JXGoodsInfo implements Serializable {
    /**
     * Free text; the class never inspects it or restricts its values.
     */
    private String list_type;
    private List<Good> goodsList;

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public List<Good> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Good> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Static nested so a Good can be serialized alone; its seven string fields default to null and
     * are set independently.
     */
    public static class Good implements Serializable {
        private String thumbnail;
        private String goods_name;
        private String price;
        private String market_price;
        /**
         * user_money, shop_money and flag_money are three separate strings; the class does not
         * derive one from another or from price.
         */
        private String user_money;
        private String shop_money;
        private String flag_money;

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

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getShop_money() {
            return shop_money;
        }

        public void setShop_money(String shop_money) {
            this.shop_money = shop_money;
        }

        public String getFlag_money() {
            return flag_money;
        }

        public void setFlag_money(String flag_money) {
            this.flag_money = flag_money;
        }

    }

}
