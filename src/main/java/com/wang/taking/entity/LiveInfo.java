/*
 * Serializable holder of a flashList of AdBanner and a goods list of GoodsBean, the latter named
 * by its full package path; both lists are stored and returned by reference.
 */
package com.wang.taking.entity;

import java.util.List;
import java.io.Serializable;

public class LiveInfo implements Serializable {
    private List<AdBanner> flashList;
    private List<com.wang.taking.ui.main.model.GoodsBean> goods;

    public List<AdBanner> getFlashList() {
        return flashList;
    }

    public void setFlashList(List<AdBanner> flashList) {
        this.flashList = flashList;
    }

    public List<com.wang.taking.ui.main.model.GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<com.wang.taking.ui.main.model.GoodsBean> goods) {
        this.goods = goods;
    }

}
