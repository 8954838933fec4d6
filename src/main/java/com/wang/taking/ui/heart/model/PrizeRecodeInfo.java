/*
 * Serializable record with a title, a project id, an is_open flag as text, an add time and an sn
 * value. Some fields are declared between the accessors, but they behave like any other field,
 * each null until its setter runs.
 */
package com.wang.taking.ui.heart.model;

import java.io.Serializable;

public class PrizeRecodeInfo implements Serializable {
    private String title;
    private String project_id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }


    /**
     * A String, not a boolean, so callers compare its text, and it is null when unset.
     */
    private String is_open;

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    private String add_time;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
