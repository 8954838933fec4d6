/*
 * Request body for restaurant order calls. The constructor passes the role and order type to
 * BaseRequestVo and sets the merchant id. The order id and table id stay null until their setters
 * are called. Gson writes all three under the keys named in their annotations.
 */
package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

public class RestaurantRequestVo extends BaseRequestVo {
    @SerializedName("order_id")
    private Integer orderId;
    @SerializedName("order_table_id")
    private Integer orderTableId;
    @SerializedName("mer_id")
    private Integer merId;

    public RestaurantRequestVo(String role, String order_type, Integer merId) {
        super(role, order_type);
        this.merId = merId;
    }

    public Integer getMerId() {
        return merId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getOrderTableId() {
        return orderTableId;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderTableId(Integer orderTableId) {
        this.orderTableId = orderTableId;
    }
}
