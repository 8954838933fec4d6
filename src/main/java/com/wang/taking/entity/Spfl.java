/*
 * Pairs a title and cate_id with a boolean select flag.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class Spfl implements Serializable {
    /**
     * A primitive boolean, so a new instance starts unselected (false) and can never be null.
     * Toggling happens only through setSelect.
     */
    private boolean select;
    private String title;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    private String cate_id;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }
}
