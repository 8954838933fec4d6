/*
 * Serializable bean pairing a cateId string with a title string; both default to null and are set
 * independently through plain setters.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class Navigation implements Serializable {
    private String cateId;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }


    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
