/*
 * Serializable holder pairing a list of GoodsBean items with a list of AdBanner entries; both
 * fields start null, and the getters hand back the stored list references without copying.
 */
package com.wang.taking.entity;

import com.wang.taking.ui.main.model.GoodsBean;
import java.io.Serializable;
import java.util.List;

public class FreshGoodsInfo implements Serializable {
    private List<GoodsBean> recommendList;
    private List<AdBanner> banners;

    public List<GoodsBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<GoodsBean> recommendList) {
        this.recommendList = recommendList;
    }

    public List<AdBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<AdBanner> banners) {
        this.banners = banners;
    }

}
