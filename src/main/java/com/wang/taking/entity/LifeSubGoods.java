/*
 * Serializable goods item mixing camelCase fields (url, goodsName, price, goodsId) with underscore
 * ones (comment_total, logistics_score); each accessor name copies its field name, so
 * getComment_total and getGoodsName sit side by side.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class LifeSubGoods implements Serializable {
    private String url;
    private String goodsName;
    private String price;
    private String goodsId;
    private String comment_total;
    /**
     * Score kept as text; as strings "4.5" sorts after "10", so parse both before comparing.
     */
    private String logistics_score;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getComment_total() {
        return comment_total;
    }

    public void setComment_total(String comment_total) {
        this.comment_total = comment_total;
    }

    public String getLogistics_score() {
        return logistics_score;
    }

    public void setLogistics_score(String logistics_score) {
        this.logistics_score = logistics_score;
    }

}
