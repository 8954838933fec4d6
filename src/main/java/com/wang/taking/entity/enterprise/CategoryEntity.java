/*
 * Gson-parsed payload for the ordering screen: the category list, the dish count and total money,
 * every table as a RestaurantOrder, and the current table's details as one more RestaurantOrder.
 * The same type backs both the list under "table_arr" and the single object under "table_msg".
 */
package com.wang.taking.entity.enterprise;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CategoryEntity {
    // 菜品分类
    @SerializedName(value = "cate_list") private List<Category> categories;
    /**
     * This is a boxed Integer, so a missing "dishes_num" leaves it null, and unboxing it without a
     * check throws NullPointerException.
     */
    @SerializedName(value = "dishes_num") private Integer dishesNum;
    /**
     * This is a whole-number Integer. Gson rejects a JSON value such as 12.5 with a
     * JsonSyntaxException instead of rounding it.
     */
    @SerializedName(value = "dishes_total_money") private Integer dishesTotalMoney;
    // 全部餐桌
    @SerializedName(value = "table_arr") private List<RestaurantOrder> tableArr;
    // 餐桌信息
    @SerializedName(value = "table_msg") private RestaurantOrder tableMsg;

    public List<Category> getCategories() {
        return categories;
    }

    public Integer getDishesNum() {
        return dishesNum;
    }

    public Integer getDishesTotalMoney() {
        return dishesTotalMoney;
    }

    public List<RestaurantOrder> getTableArr() {
        return tableArr;
    }

    public RestaurantOrder getTableMsg() {
        return tableMsg;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setDishesNum(Integer dishesNum) {
        this.dishesNum = dishesNum;
    }

    public void setDishesTotalMoney(Integer dishesTotalMoney) {
        this.dishesTotalMoney = dishesTotalMoney;
    }

    public void setTableArr(List<RestaurantOrder> tableArr) {
        this.tableArr = tableArr;
    }

    public void setTableMsg(RestaurantOrder tableMsg) {
        this.tableMsg = tableMsg;
    }
}
