/*
 * Holds the full detail of one order as parsed by Gson: totals, dish lines and rebate lines as
 * CookDish lists, remarks, the table and the people attached to it. Several Java names differ from
 * their JSON keys, so the annotations, not the field names, decide what is read.
 */
package com.wang.taking.entity.cook;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookOrderDetail {
    /**
     * dishMoney, dishNum, people and status read dishes_money, dishes_num, eat_people_num and
     * cook_status. The getter names follow the Java names, so getStatus returns the cook_status
     * value.
     */
    @SerializedName(value = "dishes_money")
    private Integer dishMoney;
    @SerializedName(value = "dishes_num")
    private Integer dishNum;
    @SerializedName(value = "dishes_list")
    private List<CookDish> dishesList;
    @SerializedName(value = "eat_time")
    private String eatTime;
    @SerializedName(value = "order_sn")
    private String orderSn;
    /**
     * order_table_id is a String here, while CookOrder and CookDish keep it as an Integer. Gson
     * reads a JSON number into this field as its text, so comparing it across these classes needs
     * a conversion.
     */
    @SerializedName(value = "order_table_id")
    private String orderTableId;
    @SerializedName(value = "eat_people_num")
    private Integer people;
    @SerializedName(value = "phone")
    private String phone;
    /**
     * rebate_list reuses CookDish. Each rebate row therefore has the same fields, and the same
     * alternate detail-list keys, as a dish line.
     */
    @SerializedName(value = "rebate_list")
    private List<CookDish> rebateList;
    /**
     * Declared with a wildcard element type, so Gson builds each element from its JSON shape:
     * numbers become Double, text becomes String and objects become maps.
     */
    @SerializedName(value = "remark_list")
    private List<?> remarkList;
    @SerializedName(value = "cook_status")
    private Integer status;
    @SerializedName(value = "table_number")
    private String tableNumber;
    @SerializedName(value = "user_name")
    private String userName;
    @SerializedName(value = "waiter_name")
    private String waiterName;

    public Integer getDishMoney() {
        return dishMoney;
    }

    public Integer getDishNum() {
        return dishNum;
    }

    public List<CookDish> getDishesList() {
        return dishesList;
    }

    public String getEatTime() {
        return eatTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderTableId() {
        return orderTableId;
    }

    public Integer getPeople() {
        return people;
    }

    public String getPhone() {
        return phone;
    }

    public List<CookDish> getRebateList() {
        return rebateList;
    }

    public List<?> getRemarkList() {
        return remarkList;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setDishMoney(Integer dishMoney) {
        this.dishMoney = dishMoney;
    }

    public void setDishNum(Integer dishNum) {
        this.dishNum = dishNum;
    }

    public void setDishesList(List<CookDish> dishesList) {
        this.dishesList = dishesList;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTableId(String orderTableId) {
        this.orderTableId = orderTableId;
    }

    public void setPeople(Integer people) {
        this.people = people;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRebateList(List<CookDish> rebateList) {
        this.rebateList = rebateList;
    }

    public void setRemarkList(List<?> remarkList) {
        this.remarkList = remarkList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }
}
