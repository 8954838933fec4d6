/*
 * Holds one item's display data (title, introduction, cover, two url strings, two count strings,
 * an id and a boolean flag) as a mutable Serializable bean. Its accessors read and write the
 * fields directly, with no checks or conversion.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ClassInfo implements Serializable {
    /**
     * Primitive flag, so it reads false until setTodayIsClick(true) runs; unlike the String fields
     * it can never be null.
     */
    private boolean todayIsClick;
    /**
     * Counts are kept as text, so code that adds to or compares them must parse them first, and a
     * null or non-numeric value will fail that parse.
     */
    private String click_good;
    private String comment_count;
    private String back_url;
    private String url;
    private String title;
    private String introduction;
    private String cover;

    public boolean isTodayIsClick() {
        return todayIsClick;
    }

    public void setTodayIsClick(boolean todayIsClick) {
        this.todayIsClick = todayIsClick;
    }

    public String getClick_good() {
        return click_good;
    }

    public void setClick_good(String click_good) {
        this.click_good = click_good;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getBack_url() {
        return back_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }


    /**
     * Declared after the other accessors but part of the same serialized state; it stays null
     * until setId is called.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
