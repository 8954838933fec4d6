package com.wang.taking.entity;

import S0.c_2;

import com.wang.taking.ui.college.model.CollegeData;

import java.util.List;

/**
 * The c_2 key "banner" is stored as bannerList. The key "list" matches its field.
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

    @c_2("list")
    private List<AntHelperBean> list;

    @c_2("banner")
    private List<CollegeData.Banner> bannerList;
}
