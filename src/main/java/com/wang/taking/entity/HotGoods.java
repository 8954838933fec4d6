/*
 * Maps four JSON keys onto same-named string fields through SerializedName and returns them
 * through plain getters and setters.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class HotGoods {

    /**
     * Fields are package-private, so code in this package can read or write them without the
     * accessors.
     */
    @SerializedName("app_interface")
    String app_interface;
    @SerializedName("factory_id")
    String factory_id;
    @SerializedName("goods_id")
    String goods_id;
    /**
     * pic is kept as a string with no format check.
     */
    @SerializedName("pic")
    String pic;

    public String getApp_interface() {
        return app_interface;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getPic() {
        return pic;
    }

    public void setApp_interface(String app_interface) {
        this.app_interface = app_interface;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
