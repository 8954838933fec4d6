/*
 * Serializable holder for the values compared for one option: a thumbnail, a price, a stock count,
 * a second money amount and a pt_price. Every value is a String with a plain getter and setter, so
 * any numeric parsing or formatting happens wherever these are read.
 */
package com.wang.taking.ui.main.model;

import java.io.Serializable;

public class RulesCompareInfo implements Serializable {
    private String thumbnail;
    private String price;
    private String store_count;
    private String rare_user_money;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStore_count() {
        return store_count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public String getRare_user_money() {
        return rare_user_money;
    }

    public void setRare_user_money(String rare_user_money) {
        this.rare_user_money = rare_user_money;
    }


    /**
     * Declared apart from the other fields but handled the same way; it defaults to null when the
     * payload has no pt_price.
     */
    private String pt_price;

    public String getPt_price() {
        return pt_price;
    }

    public void setPt_price(String pt_price) {
        this.pt_price = pt_price;
    }
}
