/*
 * Carries one dish's fields as strings keyed for Gson: image, table-order id, price, product id
 * and store name. The phone and verification code given to the constructor are handed to
 * BaseRequestVo.
 */
package com.wang.taking.entity.enterprise.vo;

import com.wang.taking.entity.enterprise.BaseRequestVo;

import com.google.gson.annotations.SerializedName;

/**
 * 菜品
 */
public class DishesVo extends BaseRequestVo {
    @SerializedName("image")
    private String image;
    @SerializedName("order_table_id")
    private String orderTableId;

    /**
     * Kept as a String, so any arithmetic on it needs explicit parsing by the caller.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("product_id")
    private String productId;

    @SerializedName("store_name")
    private String storeName;

    /**
     * Both arguments go straight to the BaseRequestVo constructor. The dish fields start null and
     * are filled through the setters.
     */
    public DishesVo(String phone, String verCode) {
        super(phone, verCode);
    }

    public String getImage() {
        return image;
    }

    public String getOrderTableId() {
        return orderTableId;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrderTableId(String orderTableId) {
        this.orderTableId = orderTableId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
