/*
 * Holds one promotional item: title, path, cover, share_power, introduction, add time and click
 * count, each a String set and read through plain accessors.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class Propaganda implements Serializable {
    private String title;
    private String path;
    private String cover;
    private String share_power;
    private String introduction;
    /**
     * addTime is camelCase while the other multiword fields use underscores, so any mapping by
     * field name sees addTime and share_power exactly as written.
     */
    private String addTime;
    /**
     * The click count is a String, so sorting or adding to it requires parsing first.
     */
    private String click;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getShare_power() {
        return share_power;
    }

    public void setShare_power(String share_power) {
        this.share_power = share_power;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

}
