package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the restaurant request parameters: the caller's role and the order type.
 */
public class BaseRequestVo {
    @SerializedName("role")
    private String role;
    @SerializedName("order_type")
    private String orderType;

    public BaseRequestVo(String role, String orderType) {
        this.role = role;
        this.orderType = orderType;
    }

    public String getRole() {
        return role;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
