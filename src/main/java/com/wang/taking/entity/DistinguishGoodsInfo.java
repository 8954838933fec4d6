package com.wang.taking.entity;

import S0.JsonField;

public class DistinguishGoodsInfo {
    @JsonField("is_active_goods")
    Boolean isOnsell;
    @JsonField("end_count_down")
    int secondTime;
    @JsonField("src_goods_id")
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
