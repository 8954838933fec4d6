/*
 * Groups banner entries, an image string and two GoodsBean lists, hotGoodsList and goods_list,
 * each behind a plain getter and setter.
 */
package com.wang.taking.ui.main.model;

import java.io.Serializable;
import java.util.List;

public class HomeCateInfo implements Serializable {
    private List<com.wang.taking.entity.AdBanner> banner_list;
    private String imgRecUrl;
    private List<GoodsBean> hotGoodsList;

    public List<com.wang.taking.entity.AdBanner> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<com.wang.taking.entity.AdBanner> banner_list) {
        this.banner_list = banner_list;
    }

    public String getImgRecUrl() {
        return imgRecUrl;
    }

    public void setImgRecUrl(String imgRecUrl) {
        this.imgRecUrl = imgRecUrl;
    }

    public List<GoodsBean> getHotGoodsList() {
        return hotGoodsList;
    }

    public void setHotGoodsList(List<GoodsBean> hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }


    /**
     * A second GoodsBean list kept separate from hotGoodsList. The same GoodsBean may appear in
     * both, since nothing here checks for overlap.
     */
    private List<GoodsBean> goods_list;

    public List<GoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsBean> goods_list) {
        this.goods_list = goods_list;
    }
}
