/*
 * Holds one table as parsed by Gson: its id, number, status, a string field and a list of
 * CookAppoint entries read from yd_msg.
 */
package com.wang.taking.entity.cook;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookTable {
    /**
     * Read from yd_msg, and null rather than empty when that key is missing.
     */
    @SerializedName(value = "yd_msg")
    private List<CookAppoint> cookAppoints;
    /**
     * The field is isReserve, but its accessors are getReserve and setReserve. Gson reads it
     * through the field and the is_reserve key, so the accessor names do not affect parsing.
     */
    @SerializedName(value = "is_reserve")
    private Integer isReserve;
    @SerializedName(value = "table_id")
    private Integer tableId;
    @SerializedName(value = "table_number")
    private String tableNumber;
    @SerializedName(value = "table_status")
    private Integer tableStatus;
    @SerializedName(value = "table_str")
    private String tableStr;

    public List<CookAppoint> getCookAppoints() {
        return cookAppoints;
    }

    public Integer getReserve() {
        return isReserve;
    }

    public Integer getTableId() {
        return tableId;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public Integer getTableStatus() {
        return tableStatus;
    }

    public String getTableStr() {
        return tableStr;
    }

    public void setCookAppoints(List<CookAppoint> cookAppoints) {
        this.cookAppoints = cookAppoints;
    }

    public void setReserve(Integer isReserve) {
        this.isReserve = isReserve;
    }

    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setTableStatus(Integer tableStatus) {
        this.tableStatus = tableStatus;
    }

    public void setTableStr(String tableStr) {
        this.tableStr = tableStr;
    }
}
