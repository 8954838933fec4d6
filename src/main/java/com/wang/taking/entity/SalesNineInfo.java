/*
 * Models a JSON payload with two lists, navigation entries and banner ads, which Gson fills from
 * the keys "navigation" and "flash". The file also declares GoodsInfo, a separate product record.
 * NavagationBean adds a local selection flag that the JSON never sets, so list code marks an entry
 * with setSelect and reads it back with isSelect. Prices and counts stay as the strings received.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SalesNineInfo implements Serializable {
    @SerializedName("navigation")
    List<NavagationBean> navigation;
    /**
     * The field name banners differs from its key "flash", so search for "flash" when tracing
     * where the data comes from.
     */
    @SerializedName("flash")
    List<AdBanner> banners;

    public List<AdBanner> getBanners() {
        return banners;
    }

    public List<NavagationBean> getNavigation() {
        return navigation;
    }

    public void setBanners(List<AdBanner> banners) {
        this.banners = banners;
    }

    public void setNavigation(List<NavagationBean> navigation) {
        this.navigation = navigation;
    }

    /**
     * This is an inner, non-static class, so each instance keeps a hidden reference to an
     * enclosing SalesNineInfo. Java serialization of an entry also writes that reference.
     */
    public class NavagationBean implements Serializable{
        @SerializedName("title_str")
        String title_str;
        /**
         * title_str and money_str are kept exactly as the JSON gave them. money_str is not parsed
         * into a number here.
         */
        @SerializedName("money_str")
        String money_str;


        /**
         * This field has no SerializedName string and defaults to false. It is per-item selection state
         * changed through setSelect.
         */
        private boolean isSelect;

        public String getMoney_str() {
            return money_str;
        }

        public String getTitle_str() {
            return title_str;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setMoney_str(String money_str) {
            this.money_str = money_str;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTitle_str(String title_str) {
            this.title_str = title_str;
        }
    }
    /**
     * A static nested class, so it can be created without a SalesNineInfo. Unlike the outer class
     * and NavagationBean it does not implement Serializable, and no field of SalesNineInfo holds
     * one.
     */
    public static class GoodsInfo{
        @SerializedName("thumbnail")
        String thumbnail;
        /**
         * goods_id is the only int in this class. A JSON entry without it decodes to 0.
         */
        @SerializedName("goods_id")
        int goods_id;
        @SerializedName("goods_name")
        String goods_name;
        @SerializedName("market_price")
        String market_price;
        @SerializedName("price")
        String price;
        @SerializedName("sales")
        String sales;
        @SerializedName("factory_id")
        String factory_id;
        /**
         * This field has no SerializedName string, so it stays null unless setRare_user_money is called.
         */
        private String rare_user_money;
        /**
         * The field is spelled Is_deposit with a capital I, while its accessors are getIs_deposit
         * and setIs_deposit and its JSON key is "is_deposit".
         */
        @SerializedName("is_deposit")
        String Is_deposit;

        public String getFactory_id() {
            return factory_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getIs_deposit() {
            return Is_deposit;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getPrice() {
            return price;
        }

        public String getRare_user_money() {
            return rare_user_money;
        }

        public String getSales() {
            return sales;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setIs_deposit(String is_deposit) {
            Is_deposit = is_deposit;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRare_user_money(String rare_user_money) {
            this.rare_user_money = rare_user_money;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
