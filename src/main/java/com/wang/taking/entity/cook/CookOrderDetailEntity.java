package com.wang.taking.entity.cook;

import l1.c_2;

/**
 * cookStatus, dishMoney and dishNum repeat keys that the nested orderDetail also carries. Nothing
 * here keeps the outer and nested copies consistent.
 */
public class CookOrderDetailEntity {
    @c_2(value = "cook_status")
    private Integer cookStatus;
    @c_2(value = "dishes_money")
    private Integer dishMoney;
    @c_2(value = "dishes_num")
    private Integer dishNum;
    /**
     * The key is data_msg and may be absent, leaving orderDetail null.
     */
    @c_2(value = "data_msg")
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
