/*
 * Maps a JSON object with keys top_count_data, update_time and yesterday. It reuses
 * ShopData.TodayData for both nested objects, so they share the shape of ShopData's today_data.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class ShopDataCount {

    @SerializedName("top_count_data")
    private ShopData.TodayData top_count_data;

    /**
     * This value is separate from the update_time inside each TodayData; nothing here keeps the
     * two in step.
     */
    @SerializedName("update_time")
    private String update_time;

    @SerializedName("yesterday")
    private ShopData.TodayData yesterday;

    public ShopData.TodayData getTop_count_data() {
        return top_count_data;
    }

    public void setTop_count_data(ShopData.TodayData top_count_data) {
        this.top_count_data = top_count_data;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public ShopData.TodayData getYesterday() {
        return yesterday;
    }

    public void setYesterday(ShopData.TodayData yesterday) {
        this.yesterday = yesterday;
    }
}
