/*
 * Carries the data for one product specification choice: two price strings, a stock count, a
 * thumbnail, a type id, a rare_user_money value, a RulesCompareInfo in display_product and the
 * list of GoodsRuleBean specs. It implements Serializable, so it can be passed whole wherever Java
 * serialization is used. Java serialization also writes display_product and every element of
 * spec_arr, so those types must be serializable too, or writing a filled instance throws
 * NotSerializableException.
 */
package com.wang.taking.ui.main.model;

import com.wang.taking.ui.good.model.GoodsRuleBean;

import java.io.Serializable;
import java.util.List;

public class GoodsRuleInfo implements Serializable {

    /**
     * Price, stock count and the other amounts are kept as text as received, so callers must parse
     * them and handle null or non-numeric values before doing arithmetic.
     */
    private String price;
    private String store_count;
    private RulesCompareInfo display_product;
    private String thumbnail;
    private String pt_price;
    private String type_id;
    /**
     * Null until it is set or filled from data; empty and null are both possible and need separate
     * handling.
     */
    private List<GoodsRuleBean> spec_arr;
    private String rare_user_money;

    public RulesCompareInfo getDisplay_product() {
        return display_product;
    }

    public String getPrice() {
        return price;
    }

    public String getPt_price() {
        return pt_price;
    }

    public String getRare_user_money() {
        return rare_user_money;
    }

    public List<GoodsRuleBean> getSpec_arr() {
        return spec_arr;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType_id() {
        return type_id;
    }

    public void setDisplay_product(RulesCompareInfo display_product) {
        this.display_product = display_product;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPt_price(String pt_price) {
        this.pt_price = pt_price;
    }

    public void setRare_user_money(String rare_user_money) {
        this.rare_user_money = rare_user_money;
    }

    public void setSpec_arr(List<GoodsRuleBean> spec_arr) {
        this.spec_arr = spec_arr;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
