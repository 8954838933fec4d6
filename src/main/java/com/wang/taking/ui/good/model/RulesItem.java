/*
 * One item inside a GoodsRuleBean group, holding its text, its id, the is_select and is_show flags
 * as strings, and a group position.
 */
package com.wang.taking.ui.good.model;

import java.io.Serializable;

public class RulesItem implements Serializable {
    private String is_select;
    private String item;
    private String item_id;
    /**
     * A plain int, so it reads 0 until set, which is also the index of the first group, and an
     * unset item cannot be told from one in group 0.
     */
    private int groupPosition;
    private String is_show;

    public String getIs_select() {
        return is_select;
    }

    public void setIs_select(String is_select) {
        this.is_select = is_select;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

}
