package com.wang.taking.entity;

import S0.c_2;

import java.util.List;

public class ActivitiesInfo {

    /**
     * The c_2 key is "list", while the field and accessors use news_list.
     */
    @c_2("list")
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
