package com.wang.taking.entity;

import S0.c_2;

import java.util.List;

public class SearchGoodsInfo {
    /**
     * The list is null until set, so check it before iterating.
     */
    @c_2("goods_list")
    private List<SearchGoodsBean> goods_list;

    public List<SearchGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<SearchGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }
}
