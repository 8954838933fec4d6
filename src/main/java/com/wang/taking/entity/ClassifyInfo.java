/*
 * Pairs a category id with its title in a two-field Serializable bean; both values are plain
 * Strings that stay null until set.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ClassifyInfo implements Serializable {

    private String cate_id;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
