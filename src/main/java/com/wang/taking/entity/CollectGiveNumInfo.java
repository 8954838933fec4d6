/*
 * Holds two Gson-parsed int counts, collect_num and give_like_num; a key absent from the JSON
 * leaves its count at 0, the same as a real zero.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class CollectGiveNumInfo {

    @SerializedName("collect_num")
    private int collect_num;
    @SerializedName("give_like_num")
    private int give_like_num;

    public int getCollect_num() {
        return collect_num;
    }

    public int getGive_like_num() {
        return give_like_num;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public void setGive_like_num(int give_like_num) {
        this.give_like_num = give_like_num;
    }
}
