/*
 * Wraps a yx_list of ShoppingCart items in a Serializable holder. Serializing it also serializes
 * every list element, so ShoppingCart must be serializable as well.
 */
package com.wang.taking.entity;

import com.wang.taking.ui.main.model.ShoppingCart;

import java.io.Serializable;
import java.util.List;

public class CartGoodsInfo implements Serializable {
    private List<ShoppingCart> yx_list;

    public List<ShoppingCart> getYx_list() {
        return yx_list;
    }

    public void setYx_list(List<ShoppingCart> yx_list) {
        this.yx_list = yx_list;
    }
}
