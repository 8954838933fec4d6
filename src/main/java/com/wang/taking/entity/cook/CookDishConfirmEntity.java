/*
 * Pairs two lists of Dishes that Gson parses, one from has_list and one from stay_list. Either
 * list stays null, not empty, when its key is absent, so check before iterating.
 */
package com.wang.taking.entity.cook;

import com.wang.taking.entity.enterprise.Dishes;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookDishConfirmEntity {
    @SerializedName(value = "has_list")
    private List<Dishes> hasList;
    @SerializedName(value = "stay_list")
    private List<Dishes> stayList;

    public List<Dishes> getHasList() {
        return hasList;
    }

    public List<Dishes> getStayList() {
        return stayList;
    }

    public void setHasList(List<Dishes> hasList) {
        this.hasList = hasList;
    }

    public void setStayList(List<Dishes> stayList) {
        this.stayList = stayList;
    }
}
