/*
 * Wraps an order-list response: CookOrder rows read from the list key and CookWaiter rows read
 * from waiter_list. Each list is null when its key is absent.
 */
package com.wang.taking.entity.cook;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookOrderEntity {
    @SerializedName(value = "list")
    private List<CookOrder> orders;
    @SerializedName(value = "waiter_list")
    private List<CookWaiter> waiters;

    public List<CookOrder> getOrders() {
        return orders;
    }

    public List<CookWaiter> getWaiters() {
        return waiters;
    }

    public void setOrders(List<CookOrder> orders) {
        this.orders = orders;
    }

    public void setWaiters(List<CookWaiter> waiters) {
        this.waiters = waiters;
    }
}
