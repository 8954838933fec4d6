/*
 * Serializable type label with a selected flag that defaults to false, so new entries start
 * unselected until setSelected(true) is called.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class BalanceTypeInfo implements Serializable {
    private String type;
    private boolean selected;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
