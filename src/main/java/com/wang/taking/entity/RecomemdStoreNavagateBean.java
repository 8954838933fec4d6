/*
 * Pairs a "cate_id2" value with a nested RecomemdStoreNavagate read from "category_msg". cateId
 * and the nested navaId come from different keys, and nothing ties the two together.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class RecomemdStoreNavagateBean {
    @SerializedName("cate_id2")
    String cateId;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public RecomemdStoreNavagate getNavagateInfo() {
        return navagateInfo;
    }

    public void setNavagateInfo(RecomemdStoreNavagate navagateInfo) {
        this.navagateInfo = navagateInfo;
    }

    @SerializedName("category_msg")
    RecomemdStoreNavagate navagateInfo;
}
