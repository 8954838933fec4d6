/*
 * Gson-mapped response holding a flash list of AdBanner entries and a shopList of stores, each
 * store carrying its own goods list. The nested types map JSON keys onto fields through
 * SerializedName, and all reading and writing goes through plain getters and setters. The nested
 * classes are inner, not static, so creating one with new needs an enclosing TopStoreInfo
 * instance, as in outer.new TopStoreBean().
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopStoreInfo {

    /**
     * Filled from the JSON key flash; left null when that key is absent.
     */
    @SerializedName("flash")
    List<AdBanner> flash;
    /**
     * Filled from the JSON key shopList; each entry is one store with its goods.
     */
    @SerializedName("shopList")
    List<TopStoreBean> shopList;

    public List<AdBanner> getFlash() {
        return flash;
    }

    public List<TopStoreBean> getShopList() {
        return shopList;
    }

    public void setFlash(List<AdBanner> flash) {
        this.flash = flash;
    }

    public void setShopList(List<TopStoreBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * One store entry. Its fields keep factory_ names but read from shop_ keys for the two
     * pictures.
     */
    public class TopStoreBean {
        @SerializedName("factory_id")
        String factory_id;
        @SerializedName("nickname")
        String nickname;
        /**
         * JSON key shop_logo_pic lands in factory_logo_pic, so renaming this field does not change
         * the JSON it reads.
         */
        @SerializedName("shop_logo_pic")
        String factory_logo_pic;
        /**
         * JSON key shop_max_pic lands in factory_background_pic.
         */
        @SerializedName("shop_max_pic")
        String factory_background_pic;
        /**
         * Goods shown under this store, from the JSON key goods.
         */
        @SerializedName("goods")
        List<TopGoodsInfo> goodsList;

        public String getFactory_background_pic() {
            return factory_background_pic;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public String getFactory_logo_pic() {
            return factory_logo_pic;
        }

        public List<TopGoodsInfo> getGoodsList() {
            return goodsList;
        }

        public String getNickname() {
            return nickname;
        }

        public void setFactory_background_pic(String factory_background_pic) {
            this.factory_background_pic = factory_background_pic;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setFactory_logo_pic(String factory_logo_pic) {
            this.factory_logo_pic = factory_logo_pic;
        }

        public void setGoodsList(List<TopGoodsInfo> goodsList) {
            this.goodsList = goodsList;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }


    /**
     * One goods item inside a store's goods list.
     */
    public class TopGoodsInfo {

        @SerializedName("factory_id")
        String factory_id;

        /**
         * Held as int while factory_id is a String, so a JSON goods_id that Gson cannot read as an
         * int fails parsing.
         */
        @SerializedName("goods_id")
        int goods_id;

        @SerializedName("thumbnail")
        String thumbnail;

        /**
         * The price stays a String, exactly as sent; any number formatting is left to callers.
         */
        @SerializedName("price")
        String price;

        @SerializedName("goods_name")
        String goods_name;

        public String getFactory_id() {
            return factory_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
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

        public void setPrice(String price) {
            this.price = price;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

    }

    /**
     * Banner record with a store id, a picture and an app_interface string, mapped by the same
     * SerializedName keys. No field of TopStoreInfo holds this type.
     */
    public class TopStoreBanner {
        @SerializedName("factory_id")
        String factory_id;
        @SerializedName("banner_pic")
        String banner_pic;
        @SerializedName("app_interface")
        String app_interface;

        public String getApp_interface() {
            return app_interface;
        }

        public String getBanner_pic() {
            return banner_pic;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public void setApp_interface(String app_interface) {
            this.app_interface = app_interface;
        }

        public void setBanner_pic(String banner_pic) {
            this.banner_pic = banner_pic;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }
    }
}
