/*
 * Pairs one banner string with a list of MallGoodsBean. Java serialization of a DataInfo succeeds
 * only if the list's elements are serializable too.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class DataInfo implements Serializable {

    private String banner;
    private List<MallGoodsBean> goods_list;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<MallGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<MallGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }
}
