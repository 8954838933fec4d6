/*
 * A wrapper whose single field takes the list_data array as a list of CookChefOrder. The list is
 * null when the key is missing.
 */
package com.wang.taking.entity.cook;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookChefOrderEntity {


    @SerializedName("list_data")
    private List<CookChefOrder> orders;

    public List<CookChefOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<CookChefOrder> orders) {
        this.orders = orders;
    }
}
