package com.wang.taking.entity.cook;

import java.util.List;

import l1.c_2;

public class CookChefOrderEntity {


    /**
     * The list may be null when never set, as well as empty.
     */
    @c_2("list_data")
    private List<CookChefOrder> orders;

    public List<CookChefOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<CookChefOrder> orders) {
        this.orders = orders;
    }
}
