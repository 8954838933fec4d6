package com.wang.taking.entity;

import S0.c_2;

import java.util.List;

public class SecondCategoryBean  {

    /**
     * The list is null until set, so check it before iterating.
     */
    @c_2("list")
    List<SecondCategoryInfo> list;

    public List<SecondCategoryInfo> getList() {
        return list;
    }

    public void setList(List<SecondCategoryInfo> list) {
        this.list = list;
    }
}
