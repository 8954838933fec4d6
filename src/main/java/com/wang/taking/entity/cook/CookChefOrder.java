/*
 * One order as seen from the chef side. It holds two lists of enterprise Dishes, the start time,
 * the order serial, the table id, a status code with its title, and the table number, each mapped
 * from a snake_case JSON key.
 */
package com.wang.taking.entity.cook;

import com.wang.taking.entity.enterprise.Dishes;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookChefOrder {

    @SerializedName("dishes_list")
    private List<Dishes> dishes;
    /**
     * The JSON key rebate_list fills the field named hasDishes. The name and the key differ, so
     * only the annotation connects them, and removing it would leave the field empty after
     * parsing.
     */
    @SerializedName("rebate_list")
    private List<Dishes> hasDishes;
    /**
     * The start time is a String here, while CookCouponMealDetail holds its eat_start_time as an
     * Integer.
     */
    @SerializedName("eat_start_time")
    private String eatStartTime;
    @SerializedName("order_sn")
    private String orderSn;
    @SerializedName("order_table_id")
    private Integer orderTableId;
    /**
     * status carries the code and status_title the matching text, and both arrive from the same
     * response.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("status_title")
    private String statusTitle;
    @SerializedName("table_number")
    private String tableNumber;

    public List<Dishes> getDishes() {
        return dishes;
    }

    public String getEatStartTime() {
        return eatStartTime;
    }

    public List<Dishes> getHasDishes() {
        return hasDishes;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public Integer getOrderTableId() {
        return orderTableId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setDishes(List<Dishes> dishes) {
        this.dishes = dishes;
    }

    public void setEatStartTime(String eatStartTime) {
        this.eatStartTime = eatStartTime;
    }

    public void setHasDishes(List<Dishes> hasDishes) {
        this.hasDishes = hasDishes;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTableId(Integer orderTableId) {
        this.orderTableId = orderTableId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }
}
