/*
 * One dish category parsed by Gson, plus a selected flag that the client sets locally to mark the
 * chosen entry in a category list.
 */
package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

public class Category {
    // 分类名称
    @SerializedName(value = "cate_name") private String cateName;
    // 根分类id
    private String pid;
    // 分类ID
    @SerializedName(value = "store_category_id") private Integer storeCategoryId;
    // 是否被选择
    private boolean selected = false;

    public String getCateName() {
        return cateName;
    }

    public String getPid() {
        return pid;
    }

    public Integer getStoreCategoryId() {
        return storeCategoryId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStoreCategoryId(Integer storeCategoryId) {
        this.storeCategoryId = storeCategoryId;
    }
}
