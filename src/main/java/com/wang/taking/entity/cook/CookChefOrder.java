package com.wang.taking.entity.cook;

import com.wang.taking.entity.enterprise.Dishes;

import java.util.List;

import l1.c_2;

/**
 * dishes and hasDishes share the element type Dishes. They differ only by their annotation tags,
 * dishes_list and rebate_list, so mixing up the two getters goes unnoticed.
 */
public class CookChefOrder {

    @c_2("dishes_list")
    private List<Dishes> dishes;
    @c_2("rebate_list")
    private List<Dishes> hasDishes;
    /**
     * Here eatStartTime is a String. In CookCouponMealDetail the field with the same name is an
     * Integer, so a value needs converting before it moves between them.
     */
    @c_2("eat_start_time")
    private String eatStartTime;
    @c_2("order_sn")
    private String orderSn;
    /**
     * orderTableId and status are boxed and may be null.
     */
    @c_2("order_table_id")
    private Integer orderTableId;
    @c_2("status")
    private Integer status;
    @c_2("status_title")
    private String statusTitle;
    @c_2("table_number")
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
