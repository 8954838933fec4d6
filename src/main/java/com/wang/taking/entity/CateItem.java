/*
 * Holds one merchant category as a name, an icon string and an int id. It has no mapping
 * annotations, so a name-based JSON reader must use these exact snake_case keys.
 */
package com.wang.taking.entity;

public class CateItem{
    private String category_name;
    private String icon;
    private int merchant_category_id;

    public String getCategory_name() {
        return category_name;
    }

    public String getIcon() {
        return icon;
    }

    public int getMerchant_category_id() {
        return merchant_category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMerchant_category_id(int merchant_category_id) {
        this.merchant_category_id = merchant_category_id;
    }
}
