package com.wang.taking.ui.good.model;

import S0.c_2;

import java.io.Serializable;

/**
 * One album image. It implements Serializable, so any field added here must itself be serializable
 * or be marked transient.
 */
public class GoodsImg implements Serializable {

    @c_2("goods_id")
    private String goods_id;
    @c_2("album_url")
    private String album_url;
    @c_2("type")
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
