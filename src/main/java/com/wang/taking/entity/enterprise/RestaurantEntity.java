/*
 * Receives a listing response through Gson. It maps one banner image string, recommended menus,
 * meal times, a list of Restaurant objects, distance options, and one site object of the nested
 * type OpenAddressEntity.OpenAddress. Keys that are absent leave their fields null.
 */
package com.wang.taking.entity.enterprise;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RestaurantEntity {
    /**
     * The banner arrives as a single string, not a list.
     */
    @SerializedName("banner_image")
    private String imgUrl;
    @SerializedName("list")
    private List<RecommendMenu> menus;
    @SerializedName("mealtime_msg")
    private List<MealTime> times;
    /**
     * Each entry uses Restaurant's own key mapping, including the two alternate coupon keys.
     */
    @SerializedName("mer_msg")
    private List<Restaurant> restaurants;
    @SerializedName("distance_msg")
    private List<Distance> distances;
    /**
     * "site_msg" is parsed as one object, not a list, of the nested OpenAddress type.
     */
    @SerializedName("site_msg")
    private OpenAddressEntity.OpenAddress openAddress;

    public String getImgUrl() {
        return imgUrl;
    }

    public List<RecommendMenu> getMenus() {
        return menus;
    }

    public List<MealTime> getTimes() {
        return times;
    }

    public List<Restaurant> getRestaurants() {
        return restaurants;
    }

    public List<Distance> getDistances() {
        return distances;
    }

    public OpenAddressEntity.OpenAddress getOpenAddress() {
        return openAddress;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMenus(List<RecommendMenu> menus) {
        this.menus = menus;
    }

    public void setTimes(List<MealTime> times) {
        this.times = times;
    }

    public void setRestaurants(List<Restaurant> restaurants) {
        this.restaurants = restaurants;
    }

    public void setDistances(List<Distance> distances) {
        this.distances = distances;
    }

    public void setOpenAddress(OpenAddressEntity.OpenAddress openAddress) {
        this.openAddress = openAddress;
    }
}
