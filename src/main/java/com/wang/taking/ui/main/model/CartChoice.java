/*
 * Pairs an int size with an ids string; the two are set independently, so size 3 with null ids is
 * a valid state here.
 */
package com.wang.taking.ui.main.model;

import java.io.Serializable;

public class CartChoice implements Serializable {
    private int size;
    private String ids;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

}
