/*
 * Serializable brand entry with an id, a name and a select flag that starts false until
 * setSelect(true); brandId is a String, so compare it with equals.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class BrandBean implements Serializable {
    private boolean select;
    private String brandId;
    private String name;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
