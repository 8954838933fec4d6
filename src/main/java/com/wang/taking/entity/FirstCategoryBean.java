package com.wang.taking.entity;

import S0.JsonField;

import java.util.List;

public class FirstCategoryBean {
    @JsonField("advertising")
    List<SubAdBean> ads;
    @JsonField("list")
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
