/*
 * Serializable holder of an int count that reads 0 until set.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class CartCountBean implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
