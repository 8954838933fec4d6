/*
 * Wraps the "list" array of a JSON response as SecondCategoryInfo items. The list is null when the
 * key is absent.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecondCategoryBean  {

    @SerializedName("list")
    List<SecondCategoryInfo> list;

    public List<SecondCategoryInfo> getList() {
        return list;
    }

    public void setList(List<SecondCategoryInfo> list) {
        this.list = list;
    }
}
