/*
 * Serializable data holder for one display payload: three image strings, a GIF logo, a download
 * link, a version, a title, a list of strings and a list of NewUserHdInfo.Content items. Each
 * setter stores the reference it is given and each getter returns it, with no checks or copying,
 * so a null or empty list passes through unchanged.
 */
package com.wang.taking.ui.main.model;

import java.io.Serializable;
import java.util.List;

public class ReturnShowInfo implements Serializable {
    private String img_1;
    private List<String> list;
    private String gif_logo;
    private String download_link;
    /**
     * Kept as a String, so any ordering or comparison of versions is left to whoever reads it.
     */
    private String version;
    /**
     * Reuses the Content item type nested in NewUserHdInfo, so both payloads share one item shape.
     */
    private List<NewUserHdInfo.Content> content;
    private String img_2;
    private String img_3;
    private String title;

    public String getImg_1() {
        return img_1;
    }

    public void setImg_1(String img_1) {
        this.img_1 = img_1;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getGif_logo() {
        return gif_logo;
    }

    public void setGif_logo(String gif_logo) {
        this.gif_logo = gif_logo;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<NewUserHdInfo.Content> getContent() {
        return content;
    }

    public void setContent(List<NewUserHdInfo.Content> content) {
        this.content = content;
    }

    public String getImg_2() {
        return img_2;
    }

    public void setImg_2(String img_2) {
        this.img_2 = img_2;
    }

    public String getImg_3() {
        return img_3;
    }

    public void setImg_3(String img_3) {
        this.img_3 = img_3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
