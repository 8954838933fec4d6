/*
 * Holds an image URL plus a list of Content entries, each carrying one content_key string, with
 * JSON keys mapped by Gson annotations.
 */
package com.wang.taking.ui.main.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewUserHdInfo implements Serializable {

    @SerializedName("content")
    List<Content> content;
    @SerializedName("img_url")
    String img_url;

    public List<Content> getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Content is a non-static inner class, so each instance holds a hidden reference to a
     * NewUserHdInfo; serializing a Content also writes that outer object, which therefore has to
     * stay Serializable.
     */
    public class Content implements Serializable {
        @SerializedName("content_key")
        String content_key;

        public String getContent_key() {
            return content_key;
        }

        public void setContent_key(String content_key) {
            this.content_key = content_key;
        }
    }
}
