/*
 * Serializable bean wrapping a single path string, null until setPath stores one.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class GoodsJudgeImg implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
