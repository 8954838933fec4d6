/*
 * Serializable banner entry with pic, path and url_type strings; url_type is declared after the
 * other accessors but is a normal field of the same bean.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class AdBanner implements Serializable {
    private String pic;
    private String path;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    private String url_type;

    public String getUrl_type() {
        return url_type;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }
}
