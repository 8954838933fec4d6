/*
 * One item of a record list, holding eight Strings: cover, bottom_type, img, cover_img, title,
 * text, share_url and add_time. Each field has a plain getter and setter with no checks, so any
 * field may be null until set.
 */
package com.wang.taking.ui.college.model;

import java.io.Serializable;

public class DailyRecordItemBean implements Serializable {
    /**
     * cover, img and cover_img are independent fields. Setting one leaves the others as they were.
     */
    private String cover;
    /**
     * bottom_type is free text. No set of allowed values is enforced here.
     */
    private String bottom_type;
    private String img;
    private String cover_img;
    private String title;
    private String text;
    private String share_url;
    /**
     * add_time is a String, so any date handling belongs to the caller.
     */
    private String add_time;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBottom_type() {
        return bottom_type;
    }

    public void setBottom_type(String bottom_type) {
        this.bottom_type = bottom_type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

}
