/*
 * Wraps the "list" array as Propaganda entries read through Gson; the field stays null when the
 * key is missing.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropagandaInfo {
    @SerializedName("list")
    List<Propaganda> list;

    public List<Propaganda> getList() {
        return list;
    }

    public void setList(List<Propaganda> list) {
        this.list = list;
    }
}
