/*
 * Holds the top-level recommended-store data. The "navigation" array fills a list of
 * RecomemdStoreNavagateBean, and "love_life" fills a list of RecommendStoreInfo. Either list is
 * null when its key is missing.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendStoreBean {
    @SerializedName("navigation")
    List<RecomemdStoreNavagateBean> navagates;

    @SerializedName("love_life")
    List<RecommendStoreInfo> storeList;

    public List<RecomemdStoreNavagateBean> getNavagates() {
        return navagates;
    }

    public void setNavagates(List<RecomemdStoreNavagateBean> navagates) {
        this.navagates = navagates;
    }

    public List<RecommendStoreInfo> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<RecommendStoreInfo> storeList) {
        this.storeList = storeList;
    }
}
