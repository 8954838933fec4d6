/*
 * A Serializable goods summary with four string fields and no setters or annotations, so the
 * fields are only read here and price stays text.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class MallGoodsBean implements Serializable {

    private String goods_id;
    private String goods_name;
    private String thumbnail;
    private String price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPrice() {
        return price;
    }


}
