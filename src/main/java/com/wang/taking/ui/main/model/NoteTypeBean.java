/*
 * Holds type, name and count as three strings; count is text, so a value such as "12" must be
 * parsed by the caller before any arithmetic.
 */
package com.wang.taking.ui.main.model;

import java.io.Serializable;

public class NoteTypeBean implements Serializable {
    private String type;
    private String name;
    private String count;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
