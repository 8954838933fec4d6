/*
 * Serializable wrapper around list_data rows of QuarterDetailBean. The getter returns the list
 * itself, which stays null until set.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class QuarterDetailInfo implements Serializable {
    private List<QuarterDetailBean> list_data;

    public List<QuarterDetailBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<QuarterDetailBean> list_data) {
        this.list_data = list_data;
    }
}
