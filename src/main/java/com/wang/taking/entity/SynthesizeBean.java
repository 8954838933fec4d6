/*
 * Pairs a name and id with a selected flag.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class SynthesizeBean implements Serializable {
    private String name;
    private String id;
    /**
     * A primitive, so each new instance starts false. Equality and hashing are the Object
     * defaults, so two beans with the same id are still distinct.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
