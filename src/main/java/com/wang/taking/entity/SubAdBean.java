/*
 * Wraps a single imgPath string, which is null until set; there is no other state.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class SubAdBean implements Serializable {
    private String imgPath;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

}
