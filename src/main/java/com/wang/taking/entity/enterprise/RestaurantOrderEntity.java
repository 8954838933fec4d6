package com.wang.taking.entity.enterprise;

import java.util.List;

import l1.c_2;

/**
 * Wrapper around a list of orders. getOrder returns null until a list is set.
 */
public class RestaurantOrderEntity {
    @c_2("list")
    private List<RestaurantOrder> order;

    public List<RestaurantOrder> getOrder() {
        return order;
    }

    public void setOrder(List<RestaurantOrder> order) {
        this.order = order;
    }
}
