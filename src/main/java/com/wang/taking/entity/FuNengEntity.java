/*
 * Receives four lists from JSON, each bound by SerializedName to a key that differs from its field
 * name, and returns the lists as stored.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.ui.college.model.ClassEntity;
import com.wang.taking.ui.college.model.CollegeData;

import java.util.List;

public class FuNengEntity {

    /**
     * Keys primary and advance both map to lists of ClassEntity.ClassInfo, so the two lists differ
     * only by which key filled them.
     */
    @SerializedName("primary")
    private List<ClassEntity.ClassInfo> primaryList;
    @SerializedName("advance")
    private List<ClassEntity.ClassInfo> advanceList;
    /**
     * The key is spelled categorys; the annotation must match that spelling exactly for this list
     * to be filled.
     */
    @SerializedName("categorys")
    private List<ModelEntity> modelsList;
    @SerializedName("banner")
    private List<CollegeData.Banner> bannerList;

    public List<ClassEntity.ClassInfo> getAdvanceList() {
        return advanceList;
    }

    public List<CollegeData.Banner> getBannerList() {
        return bannerList;
    }

    public List<ModelEntity> getModelsList() {
        return modelsList;
    }

    public List<ClassEntity.ClassInfo> getPrimaryList() {
        return primaryList;
    }

    public void setAdvanceList(List<ClassEntity.ClassInfo> advanceList) {
        this.advanceList = advanceList;
    }

    public void setBannerList(List<CollegeData.Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setModelsList(List<ModelEntity> modelsList) {
        this.modelsList = modelsList;
    }

    public void setPrimaryList(List<ClassEntity.ClassInfo> primaryList) {
        this.primaryList = primaryList;
    }
}
