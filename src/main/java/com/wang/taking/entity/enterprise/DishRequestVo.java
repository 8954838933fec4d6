/*
 * Request body for a dish query. It extends RestaurantRequestVo with a category id and a search
 * keyword, which Gson names "store_category_id" and "keywords".
 */
package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

public class DishRequestVo extends RestaurantRequestVo{
    // 菜单分类id
    @SerializedName(value = "store_category_id") private Integer categoryId;
    // 搜索
    @SerializedName(value = "keywords") private String keywords;

    /**
     * Hands token, tableId and addType to the RestaurantRequestVo constructor, then sets the two
     * query fields. Nothing here checks any argument for null.
     */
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
