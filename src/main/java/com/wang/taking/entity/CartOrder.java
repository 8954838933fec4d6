/*
 * Wraps a Goods list passed to the constructor; the reference is stored as is, so later edits to
 * that list show through here.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class CartOrder implements Serializable {
    private List<Goods> goodses;

    public CartOrder(List<Goods> goodses) {
        this.goodses = goodses;
    }

    public List<Goods> getGoodses() {
        return goodses;
    }

    public void setGoodses(List<Goods> goodses) {
        this.goodses = goodses;
    }

}
