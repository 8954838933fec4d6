/*
 * Serializable wrapper around a list of BrandBean entries, which is null until setBrands is
 * called.
 */
package com.wang.taking.entity;

import java.util.List;
import java.io.Serializable;

public class BrandInfo implements Serializable {

    private List<BrandBean> brands;

    public List<BrandBean> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandBean> brands) {
        this.brands = brands;
    }
}
