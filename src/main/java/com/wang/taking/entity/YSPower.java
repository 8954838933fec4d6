/*
 * Gson-mapped page data joining three lists with one image URL. It holds class entries from
 * ClassEntity, banners from CollegeData, ModelEntity categories, and a background image string.
 * The JSON keys differ from the field names, so the SerializedName values, not the Java names,
 * decide what is read.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.ui.college.model.ClassEntity;
import com.wang.taking.ui.college.model.CollegeData;

import java.util.List;

public class YSPower {
    /**
     * JSON key list fills classList.
     */
    @SerializedName("list")
    private List<ClassEntity.ClassInfo> classList;
    @SerializedName("banner")
    private List<CollegeData.Banner> bannerList;
    /**
     * JSON key categorys, spelled as the JSON sends it, fills modelList.
     */
    @SerializedName("categorys")
    private List<ModelEntity> modelList;
    /**
     * JSON key charity_bg fills ymxImgUrl.
     */
    @SerializedName("charity_bg")
    private String ymxImgUrl;

    public List<CollegeData.Banner> getBannerList() {
        return bannerList;
    }

    public List<ClassEntity.ClassInfo> getClassList() {
        return classList;
    }

    public List<ModelEntity> getModelList() {
        return modelList;
    }

    public String getYmxImgUrl() {
        return ymxImgUrl;
    }

    public void setBannerList(List<CollegeData.Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setClassList(List<ClassEntity.ClassInfo> classList) {
        this.classList = classList;
    }

    public void setModelList(List<ModelEntity> modelList) {
        this.modelList = modelList;
    }

    public void setYmxImgUrl(String ymxImgUrl) {
        this.ymxImgUrl = ymxImgUrl;
    }
}
