/*
 * Holds a name and an int icon_id, built either empty or from both values at once.
 */
package com.wang.taking.ui.main.model;

import java.io.Serializable;

public class HeartFunctionInfo implements Serializable {
    private String name;
    private int icon_id;

    /**
     * Leaves name null and icon_id 0, so a bean built this way and never set reports icon 0.
     */
    public HeartFunctionInfo() {
    }

    /**
     * Sets both fields in one call; new HeartFunctionInfo("a", 7) gives getName() "a" and
     * getIcon_id() 7.
     */
    public HeartFunctionInfo(String name, int icon_id) {
        this.name = name;
        this.icon_id = icon_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(int icon_id) {
        this.icon_id = icon_id;
    }

}
