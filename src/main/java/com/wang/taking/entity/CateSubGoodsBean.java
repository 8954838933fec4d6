/*
 * Serializable goods entry with six string fields (goodsId, imgPath, goodsName, price,
 * rare_user_money and is_deposit), all stored and returned unchanged.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class CateSubGoodsBean implements Serializable {
    private String goodsId;
    private String imgPath;
    private String goodsName;
    private String price;
    /**
     * rare_user_money is stored separately from price; this bean neither subtracts it from price
     * nor checks it against price.
     */
    private String rare_user_money;
    /**
     * is_deposit is a String rather than a boolean, so it is compared as text.
     */
    private String is_deposit;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRare_user_money() {
        return rare_user_money;
    }

    public void setRare_user_money(String rare_user_money) {
        this.rare_user_money = rare_user_money;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public void setIs_deposit(String is_deposit) {
        this.is_deposit = is_deposit;
    }

}
