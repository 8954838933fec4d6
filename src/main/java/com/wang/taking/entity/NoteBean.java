/*
 * Serializable bean with a single content string, stored and returned unchanged.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class NoteBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
