/*
 * Maps three JSON keys onto fields whose Java names differ from the keys, so the annotations, not
 * the field names, decide which value lands where.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class DistinguishGoodsInfo {
    /**
     * The boxed Boolean stays null when the key is absent; unboxing getOnsell() into a boolean
     * would then throw.
     */
    @SerializedName("is_active_goods")
    Boolean isOnsell;
    @SerializedName("end_count_down")
    int secondTime;
    @SerializedName("src_goods_id")
    String targetGoodsId;

    public Boolean getOnsell() {
        return isOnsell;
    }

    public int getSecondTime() {
        return secondTime;
    }

    public String getTargetGoodsId() {
        return targetGoodsId;
    }

    public void setOnsell(Boolean onsell) {
        isOnsell = onsell;
    }

    public void setSecondTime(int secondTime) {
        this.secondTime = secondTime;
    }

    public void setTargetGoodsId(String targetGoodsId) {
        this.targetGoodsId = targetGoodsId;
    }
}
