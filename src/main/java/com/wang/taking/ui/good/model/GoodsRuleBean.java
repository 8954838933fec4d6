/*
 * One named group of RulesItem entries. The list is stored as passed and is null until set, so an
 * unset group (null) and a group with no items (empty) look different.
 */
package com.wang.taking.ui.good.model;

import java.io.Serializable;
import java.util.List;

public class GoodsRuleBean implements Serializable {
    private List<RulesItem> spec_item;
    private String name;

    public List<RulesItem> getSpec_item() {
        return spec_item;
    }

    public void setSpec_item(List<RulesItem> spec_item) {
        this.spec_item = spec_item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
