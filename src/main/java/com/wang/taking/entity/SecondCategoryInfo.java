/*
 * Groups a title with a list of ThridCateBean entries.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class SecondCategoryInfo implements Serializable {
    private String title;
    /**
     * The getter hands back this same list reference, so edits made through it change this object.
     * The list is null until set.
     */
    private List<ThridCateBean> thirdCateList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ThridCateBean> getThirdCateList() {
        return thirdCateList;
    }

    public void setThirdCateList(List<ThridCateBean> thirdCateList) {
        this.thirdCateList = thirdCateList;
    }

}
