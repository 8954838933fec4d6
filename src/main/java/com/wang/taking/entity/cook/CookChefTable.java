/*
 * Describes one table for the chef view: a table id, the id of the order on that table, a table
 * number kept as text, and a list of messages whose only content is show_str. All fields map
 * through @SerializedName to snake_case keys.
 */
package com.wang.taking.entity.cook;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookChefTable {

    @SerializedName("list_msg")
    private List<ListMsgDTO> listMsg;
    @SerializedName("order_table_id")
    private Integer orderTableId;
    @SerializedName("table_id")
    private Integer tableId;
    /**
     * The table number is a String, unlike the two Integer ids, so a value such as "A3" fits
     * without conversion.
     */
    @SerializedName("table_number")
    private String tableNumber;

    public List<ListMsgDTO> getListMsg() {
        return listMsg;
    }

    public Integer getOrderTableId() {
        return orderTableId;
    }

    public Integer getTableId() {
        return tableId;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setListMsg(List<ListMsgDTO> listMsg) {
        this.listMsg = listMsg;
    }

    public void setOrderTableId(Integer orderTableId) {
        this.orderTableId = orderTableId;
    }

    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    /**
     * The class is static, so instances can be created without an enclosing CookChefTable. Each
     * element of list_msg becomes one instance.
     */
    public static class ListMsgDTO {

        @SerializedName("show_str")
        private String showStr;

        public String getShowStr() {
            return showStr;
        }

        public void setShowStr(String showStr) {
            this.showStr = showStr;
        }
    }
}
