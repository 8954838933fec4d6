/*
 * Wraps a Gson-parsed list of Category entries from cate_list together with two totals, dishes_num
 * and dishes_total_money.
 */
package com.wang.taking.entity.cook;

import com.wang.taking.entity.enterprise.Category;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookDishTypeEntity {
    @SerializedName(value = "cate_list")
    private List<Category> cateList;
    /**
     * Both totals arrive as separate Integer values. Nothing here recomputes them from cateList,
     * and a missing key leaves null.
     */
    @SerializedName(value = "dishes_num")
    private Integer dishesNum;
    @SerializedName(value = "dishes_total_money")
    private Integer dishesTotalMoney;

    public List<Category> getCateList() {
        return cateList;
    }

    public Integer getDishesNum() {
        return dishesNum;
    }

    public Integer getDishesTotalMoney() {
        return dishesTotalMoney;
    }

    public void setCateList(List<Category> cateList) {
        this.cateList = cateList;
    }

    public void setDishesNum(Integer dishesNum) {
        this.dishesNum = dishesNum;
    }

    public void setDishesTotalMoney(Integer dishesTotalMoney) {
        this.dishesTotalMoney = dishesTotalMoney;
    }
}
