/*
 * Receives the response for one merchant's detail page through Gson. It maps the merchant object
 * under "stop_msg" into a Restaurant, the dish list, two separate Table lists from "bx_table" and
 * "kc_table", and a cart count. Any key missing from the JSON leaves its field null.
 */
package com.wang.taking.entity.enterprise;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RestaurantDetailEntity {
    @SerializedName("stop_msg")
    private Restaurant restaurants;
    @SerializedName("dishes_list")
    private List<Dishes> dishes;
    /**
     * This list and the next one share the Table type but come from different JSON keys, so they
     * must not be merged when read.
     */
    @SerializedName("bx_table")
    private List<Table> tables;
    @SerializedName("kc_table")
    private List<Table> desk;
    /**
     * This is a boxed Integer, so an absent "cart_num" gives null rather than 0.
     */
    @SerializedName("cart_num")
    private Integer cartNum;

    public Restaurant getRestaurants() {
        return restaurants;
    }

    public List<Dishes> getDishes() {
        return dishes;
    }

    public List<Table> getTables() {
        return tables;
    }

    public List<Table> getDesk() {
        return desk;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    public void setRestaurants(Restaurant restaurants) {
        this.restaurants = restaurants;
    }

    public void setDishes(List<Dishes> dishes) {
        this.dishes = dishes;
    }

    public void setTables(List<Table> tables) {
        this.tables = tables;
    }

    public void setDesk(List<Table> desk) {
        this.desk = desk;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }
}
