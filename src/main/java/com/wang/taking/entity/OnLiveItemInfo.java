/*
 * Holds the data for one live item: qrcode, url, online state, id, like, cover and title, plus a
 * list of goods, each a GoodsBean with thumbnail, price and goods id. Every value is reached only
 * through plain getters and setters, with no checks or conversions, so whatever is set is returned
 * unchanged.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class OnLiveItemInfo implements Serializable {
    private String qrcode;
    private String url;
    private String online;
    /**
     * A primitive int, so it reads 0 until setId is called, unlike the String fields, which read
     * null.
     */
    private int id;
    private String like;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    /**
     * Static nested and Serializable, so goods entries can be built without an outer instance and
     * serialized along with the enclosing object.
     */
    public static class GoodsBean implements Serializable {

        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }


    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The getter hands back this same list reference, so changes a caller makes to it show up
     * here; it is null until set.
     */
    private List<GoodsBean> goods_list;

    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsBean> goods_list) {
        this.goods_list = goods_list;
    }
}
