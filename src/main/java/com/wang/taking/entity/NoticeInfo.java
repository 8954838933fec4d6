/*
 * Serializable notice bean with title, add_time, text, textStr, id and desc strings and an open
 * flag. Each field has its own getter and setter; none derives its value from another field.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class NoticeInfo implements Serializable {
    private String title;
    private String add_time;
    private String text;
    /**
     * Primitive boolean, false until setOpen(true); isOpen follows the boolean getter convention.
     */
    private boolean open;
    /**
     * Separate from text; setting one leaves the other unchanged.
     */
    private String textStr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getTextStr() {
        return textStr;
    }

    public void setTextStr(String textStr) {
        this.textStr = textStr;
    }


    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
