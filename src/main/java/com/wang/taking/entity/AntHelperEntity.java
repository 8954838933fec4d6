/*
 * Holds two lists from one response, AntHelperBean rows and CollegeData.Banner items, each with a
 * getter and setter.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.ui.college.model.CollegeData;

import java.util.List;

/**
 * The SerializedName key "banner" is stored as bannerList. The key "list" matches its field.
 */
public class AntHelperEntity {

    public List<CollegeData.Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<CollegeData.Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<AntHelperBean> getList() {
        return list;
    }

    public void setList(List<AntHelperBean> list) {
        this.list = list;
    }

    /**
     * Either list stays null when its key is missing from the JSON.
     */
    @SerializedName("list")
    private List<AntHelperBean> list;

    @SerializedName("banner")
    private List<CollegeData.Banner> bannerList;
}
