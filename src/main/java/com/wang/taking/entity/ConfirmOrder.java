/*
 * Describes one line of an order being confirmed, as filled by Gson from JSON: the product, its
 * spec, the store, quantities and prices. The class has only getters, so its values come solely
 * from deserialization. Counts and prices are strings and must be parsed before any arithmetic.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class ConfirmOrder {

    @SerializedName("factory_id")
    private String factoryId;
    @SerializedName("goods_id")
    private String goodsId;
    @SerializedName("goods_name")
    private String goodsName;
    @SerializedName("goods_num")
    private String goodsNum;
    @SerializedName("key_name")
    private String keyName;
    /**
     * price and thumbnail have no SerializedName, so their JSON keys must be exactly "price" and
     * "thumbnail".
     */
    private String price;
    @SerializedName("spec_key")
    private String specKey;
    @SerializedName("store_count")
    private String storeCount;
    @SerializedName("store_name")
    private String storeName;
    private String thumbnail;
    @SerializedName("total_goods_num")
    private String totalGoodsNum;
    @SerializedName("total_price")
    private String totalPrice;

    public String getFactoryId() {
        return factoryId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecKey() {
        return specKey;
    }

    public String getStoreCount() {
        return storeCount;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Total quantity and total price are read as sent. The class does not derive them from
     * goodsNum and price.
     */
    public String getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }
}
