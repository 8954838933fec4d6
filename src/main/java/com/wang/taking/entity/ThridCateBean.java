/*
 * Holds one entry of SecondCategoryInfo's thirdCateList: an image path, a title and a cateId. All
 * are Strings that start null.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ThridCateBean implements Serializable {
    private String imgPath;
    private String title;
    /**
     * Named cateId here while Spfl uses cate_id, so copying between the two means mapping the
     * names by hand.
     */
    private String cateId;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

}
