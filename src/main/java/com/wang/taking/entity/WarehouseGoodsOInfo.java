/*
 * Gson-mapped response of a storage_number string and a list of goods rows. Each row carries ids,
 * name, picture, price, the del_time and del_text pair, get_money and rare_user_money. Every value
 * is a String, so no number or time is parsed here. Fields are set by Gson or by the plain setters
 * and read back unchanged.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WarehouseGoodsOInfo {
    /**
     * Rows from the JSON key list; null when the key is absent.
     */
    @SerializedName("list")
    List<WarehouseGoodsData> list;
    /**
     * Kept as a String from the JSON key storage_number.
     */
    @SerializedName("storage_number")
    String storage_number;

    public List<WarehouseGoodsData> getList() {
        return list;
    }

    public String getStorage_number() {
        return storage_number;
    }

    public void setList(List<WarehouseGoodsData> list) {
        this.list = list;
    }

    public void setStorage_number(String storage_number) {
        this.storage_number = storage_number;
    }

    /**
     * Inner, not static, so creating a row with new needs an enclosing WarehouseGoodsOInfo, as in
     * outer.new WarehouseGoodsData().
     */
    public class WarehouseGoodsData {
        /**
         * A String here, unlike TopGoodsInfo where goods_id is an int.
         */
        @SerializedName("goods_id")
        String goods_id;
        @SerializedName("goods_name")
        String goods_name;
        @SerializedName("thumbnail")
        String thumbnail;
        @SerializedName("price")
        String price;
        /**
         * Left as raw text; callers must parse any time format themselves.
         */
        @SerializedName("del_time")
        String del_time;
        @SerializedName("del_text")
        String del_text;
        @SerializedName("get_money")
        String get_money;
        /**
         * Has no SerializedName, so Gson matches it by the field name rare_user_money; renaming
         * the field changes the JSON key it reads.
         */
        private String rare_user_money;

        public String getDel_text() {
            return del_text;
        }

        public String getDel_time() {
            return del_time;
        }

        public String getGet_money() {
            return get_money;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getRare_user_money() {
            return rare_user_money;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setDel_text(String del_text) {
            this.del_text = del_text;
        }

        public void setDel_time(String del_time) {
            this.del_time = del_time;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRare_user_money(String rare_user_money) {
            this.rare_user_money = rare_user_money;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
