package com.wang.taking.entity.enterprise;

import l1.c_2;

/**
 * Dish query request. token, tableId and addType go to RestaurantRequestVo. This class holds only
 * categoryId and keywords, and either may be null.
 */
public class DishRequestVo extends RestaurantRequestVo{
    // 菜单分类id
    @c_2(value = "store_category_id") private Integer categoryId;
    // 搜索
    @c_2(value = "keywords") private String keywords;

    public DishRequestVo(String token,String tableId, Integer addType,
                         Integer categoryId, String keywords) {
        super(token,tableId,addType);
        this.categoryId = categoryId;
        this.keywords = keywords;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
