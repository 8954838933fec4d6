/*
 * Wraps the recommend_goods JSON array as a list of GoodsBean; the list stays null when the key is
 * absent.
 */
package com.wang.taking.ui.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShouyeRecommendGoodsInfo  {

    @SerializedName("recommend_goods")
    private ArrayList<GoodsBean> data;

    public ArrayList<GoodsBean> getData() {
        return data;
    }

    public void setData(ArrayList<GoodsBean> data) {
        this.data = data;
    }
}
