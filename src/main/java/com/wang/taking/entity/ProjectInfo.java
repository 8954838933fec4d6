/*
 * Holds one project entry with title, id, an is_open flag and an open time, all stored and
 * returned as Strings with no parsing.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ProjectInfo implements Serializable {
    private String title;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * is_open is text rather than a boolean, so callers compare its value as a string.
     */
    private String is_open;

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    private String open_time;

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }
}
