/*
 * Wraps the "goods_list" array of a JSON response so Gson can decode it into SearchGoodsBean
 * items. A missing key leaves the list null.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchGoodsInfo {
    @SerializedName("goods_list")
    private List<SearchGoodsBean> goods_list;

    public List<SearchGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<SearchGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }
}
