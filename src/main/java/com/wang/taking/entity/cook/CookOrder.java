/*
 * Holds one table-order row as parsed by Gson: the table and its booking time, party size, payment
 * and status flags, the customer's contact fields and the assigned waiter. Fields are bound to
 * snake_case keys, and the accessors only read or write them.
 */
package com.wang.taking.entity.cook;

import com.google.gson.annotations.SerializedName;

public class CookOrder {
    @SerializedName(value = "eat_people_num")
    private Integer eatPeopleNum;
    /**
     * is_pay is an Integer, so a missing key gives null. Check for null before unboxing, or
     * compare with a boxed value.
     */
    @SerializedName(value = "is_pay")
    private Integer isPay;
    @SerializedName(value = "order_table_id")
    private Integer orderTableId;
    @SerializedName(value = "phone")
    private String phone;
    /**
     * status holds a numeric code and status_tile holds a separate text, both taken from the JSON.
     * The class never derives one from the other, so set both when building an instance by hand.
     */
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "status_tile")
    private String statusTile;
    /**
     * table_money is an Integer, so a fractional value in the JSON is a parse error.
     */
    @SerializedName(value = "table_money")
    private Integer tableMoney;
    @SerializedName(value = "table_name")
    private String tableName;
    /**
     * use_date and use_time are kept as raw Strings, with no date parsing or validation here.
     */
    @SerializedName(value = "use_date")
    private String useDate;
    @SerializedName(value = "use_time")
    private String useTime;
    @SerializedName(value = "user_name")
    private String userName;
    /**
     * waiter_id and waiter_name are separate keys. Changing one through its setter leaves the
     * other as it was.
     */
    @SerializedName(value = "waiter_id")
    private Integer waiterId;
    @SerializedName(value = "waiter_name")
    private String waiterName;

    public Integer getEatPeopleNum() {
        return eatPeopleNum;
    }

    public Integer getIsPay() {
        return isPay;
    }

    public Integer getOrderTableId() {
        return orderTableId;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusTile() {
        return statusTile;
    }

    public Integer getTableMoney() {
        return tableMoney;
    }

    public String getTableName() {
        return tableName;
    }

    public String getUseDate() {
        return useDate;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getWaiterId() {
        return waiterId;
    }

    public String getWaiterName() {
        return waiterName;
    }

    public void setEatPeopleNum(Integer eatPeopleNum) {
        this.eatPeopleNum = eatPeopleNum;
    }

    public void setIsPay(Integer isPay) {
        this.isPay = isPay;
    }

    public void setOrderTableId(Integer orderTableId) {
        this.orderTableId = orderTableId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusTile(String statusTile) {
        this.statusTile = statusTile;
    }

    public void setTableMoney(Integer tableMoney) {
        this.tableMoney = tableMoney;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWaiterId(Integer waiterId) {
        this.waiterId = waiterId;
    }

    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }
}
