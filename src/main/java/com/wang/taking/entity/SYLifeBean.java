package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class SYLifeBean {
    /**
     * These field names differ from their SerializedName strings ("app_interface", "pic"), so search by the
     * string when tracing where the values come from.
     */
    @SerializedName("app_interface")
    String rangeType;
    @SerializedName("pic")
    String imgUrl;
    @SerializedName("factory_id")
    String factory_id;
    @SerializedName("goods_id")
    String goods_id;

    public String getFactory_id() {
        return factory_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRangeType() {
        return rangeType;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
    }
}
