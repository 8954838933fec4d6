/*
 * Wraps a single list of Spfl, read from key category_list, which under Gson's default naming
 * comes from the field name.
 */
package com.wang.taking.entity;

import java.util.List;

public class SpflInfo {

    private List<Spfl> category_list;

    public List<Spfl> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<Spfl> category_list) {
        this.category_list = category_list;
    }
}
