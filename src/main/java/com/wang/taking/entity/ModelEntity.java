/*
 * Serializable bean of five strings, catname, aid, url, id and pic, with pic declared after the
 * other accessors but stored like the rest.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ModelEntity implements Serializable {
    private String catname;
    private String aid;
    private String url;
    /**
     * id and aid are separate fields; the class never compares them or derives one from the other.
     */
    private String id;

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
