/*
 * A plain holder that pairs a title with a list of HeartFunctionInfo entries, with no logic or
 * defaults beyond its getters and setters.
 */
package com.wang.taking.ui.main.model;

import java.util.List;

public class FunctionsBean {

    private String title;
    private List<HeartFunctionInfo> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HeartFunctionInfo> getList() {
        return list;
    }

    public void setList(List<HeartFunctionInfo> list) {
        this.list = list;
    }

}
