/*
 * Serializable record of one reason entry: a type, an explanation and an add time, all Strings
 * with no parsing.
 */
package com.wang.taking.ui.order.model;

import java.io.Serializable;

public class Reason implements Serializable {
    private String type;
    private String explain;
    /**
     * Kept as a raw String; it is never turned into a date here.
     */
    private String add_time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

}
