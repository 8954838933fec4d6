package com.wang.taking.entity.enterprise.vo;

import com.wang.taking.entity.enterprise.BaseRequestVo;

import l1.c_2;

/**
 * 菜品
 */
public class DishesVo extends BaseRequestVo {
    @c_2("image")
    private String image;
    @c_2("order_table_id")
    private String orderTableId;

    @c_2("price")
    private String price;
    @c_2("product_id")
    private String productId;

    @c_2("store_name")
    private String storeName;

    /**
     * Phone and verCode go to BaseRequestVo. The dish fields start null and are filled through
     * setters. Price and product id are kept as Strings, exactly as the keys carry them.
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
