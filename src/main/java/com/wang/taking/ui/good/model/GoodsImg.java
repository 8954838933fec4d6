/*
 * Holds one album image of a goods record: Gson reads the goods_id, album_url and type keys into
 * same-named String fields, and the accessors store and return them unchanged. It implements
 * Serializable, so its String fields can go through Java serialization along with the object.
 */
package com.wang.taking.ui.good.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsImg implements Serializable {

    @SerializedName("goods_id")
    private String goods_id;
    @SerializedName("album_url")
    private String album_url;
    @SerializedName("type")
    private String type;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getAlbum_url() {
        return album_url;
    }

    public void setAlbum_url(String album_url) {
        this.album_url = album_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
