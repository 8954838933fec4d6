/*
 * Holds one entry's title, keyword, add time and path as four Strings. The accessors pass
 * references in and out without checks, and each field is null until its setter runs.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class CostListInfo implements Serializable {
    private String title;
    private String keyword;
    private String add_time;
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
