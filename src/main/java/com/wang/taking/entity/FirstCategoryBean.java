/*
 * Maps the JSON key advertising onto ads and list onto list, holding both lists as given behind
 * plain accessors.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FirstCategoryBean {
    @SerializedName("advertising")
    List<SubAdBean> ads;
    @SerializedName("list")
    List<Spfl> list;

    public List<SubAdBean> getAds() {
        return ads;
    }

    public List<Spfl> getList() {
        return list;
    }

    public void setAds(List<SubAdBean> ads) {
        this.ads = ads;
    }

    public void setList(List<Spfl> list) {
        this.list = list;
    }
}
