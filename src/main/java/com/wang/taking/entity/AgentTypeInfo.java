/*
 * Serializable key/title pair; both strings are returned exactly as set and are null until
 * assigned.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class AgentTypeInfo implements Serializable {
    private String key;
    private String title;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
