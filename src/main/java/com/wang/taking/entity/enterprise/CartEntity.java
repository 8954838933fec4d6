/*
 * Holds a Gson-parsed booking payload: the tables for the ordered dishes under "data_msg", the
 * bookable times under "date_list" and the selectable days under "week_arr". Each list stays null
 * when its key is missing from the JSON, so callers check it before iterating.
 */
package com.wang.taking.entity.enterprise;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CartEntity {
    // 菜品对应餐桌
    @SerializedName(value = "data_msg") private List<Table> tables;
    // 可预定时间
    @SerializedName(value = "date_list") private List<ViableTime> viableTimes;
    // 可选日期
    @SerializedName(value = "week_arr") private List<WeekOption> weekOptions;

    public List<Table> getTables() {
        return tables;
    }

    public List<ViableTime> getViableTimes() {
        return viableTimes;
    }

    public List<WeekOption> getWeekOptions() {
        return weekOptions;
    }

    public void setTables(List<Table> tables) {
        this.tables = tables;
    }

    public void setViableTimes(List<ViableTime> viableTimes) {
        this.viableTimes = viableTimes;
    }

    public void setWeekOptions(List<WeekOption> weekOptions) {
        this.weekOptions = weekOptions;
    }
}
