package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitiesInfo {

    /**
     * The SerializedName key is "list", while the field and accessors use news_list.
     */
    @SerializedName("list")
    List<Propaganda> news_list;

    public ActivitiesInfo() {
    }

    public List<Propaganda> getNews_list() {
        return news_list;
    }

    public void setNews_list(List<Propaganda> news_list) {
        this.news_list = news_list;
    }
}
