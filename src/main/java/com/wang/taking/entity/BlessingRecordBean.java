/*
 * Serializable holder of one red_pic string, stored and returned unchanged and null until set.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class BlessingRecordBean implements Serializable {
    private String red_pic;

    public String getRed_pic() {
        return red_pic;
    }

    public void setRed_pic(String red_pic) {
        this.red_pic = red_pic;
    }

}
