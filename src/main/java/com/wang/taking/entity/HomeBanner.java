/*
 * Holds one icon string and an int mer_id, which defaults to 0 when never set.
 */
package com.wang.taking.entity;

public class HomeBanner {
    private String icon;
    private int mer_id;

    public String getIcon() {
        return icon;
    }

    public int getMer_id() {
        return mer_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMer_id(int mer_id) {
        this.mer_id = mer_id;
    }
}
