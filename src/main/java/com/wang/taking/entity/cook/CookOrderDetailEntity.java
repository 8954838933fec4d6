/*
 * Wraps an order-detail response: three top-level values plus the CookOrderDetail read from
 * data_msg.
 */
package com.wang.taking.entity.cook;

import com.google.gson.annotations.SerializedName;

public class CookOrderDetailEntity {
    /**
     * cook_status, dishes_money and dishes_num are also keys inside CookOrderDetail. The copies at
     * this level and inside orderDetail are parsed separately, and this class does not keep them
     * in step.
     */
    @SerializedName(value = "cook_status")
    private Integer cookStatus;
    @SerializedName(value = "dishes_money")
    private Integer dishMoney;
    @SerializedName(value = "dishes_num")
    private Integer dishNum;
    @SerializedName(value = "data_msg")
    private CookOrderDetail orderDetail;

    public Integer getCookStatus() {
        return cookStatus;
    }

    public Integer getDishMoney() {
        return dishMoney;
    }

    public Integer getDishNum() {
        return dishNum;
    }

    public CookOrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setCookStatus(Integer cookStatus) {
        this.cookStatus = cookStatus;
    }

    public void setDishMoney(Integer dishMoney) {
        this.dishMoney = dishMoney;
    }

    public void setDishNum(Integer dishNum) {
        this.dishNum = dishNum;
    }

    public void setOrderDetail(CookOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }
}
