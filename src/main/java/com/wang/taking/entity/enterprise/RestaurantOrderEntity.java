/*
 * Wraps the server's "list" array of RestaurantOrder objects so that Gson can decode it into one
 * list.
 */
package com.wang.taking.entity.enterprise;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RestaurantOrderEntity {
    @SerializedName("list")
    private List<RestaurantOrder> order;

    public List<RestaurantOrder> getOrder() {
        return order;
    }

    public void setOrder(List<RestaurantOrder> order) {
        this.order = order;
    }
}
