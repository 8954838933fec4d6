package com.wang.taking.entity.cook;

import com.wang.taking.entity.enterprise.Category;

import java.util.List;

import l1.c_2;

/**
 * dishesNum and dishesTotalMoney are stored as given. Nothing here derives them from cateList, so
 * they can disagree with the list's contents.
 */
public class CookDishTypeEntity {
    @c_2(value = "cate_list")
    private List<Category> cateList;
    @c_2(value = "dishes_num")
    private Integer dishesNum;
    @c_2(value = "dishes_total_money")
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
