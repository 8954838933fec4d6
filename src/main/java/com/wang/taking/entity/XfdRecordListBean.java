/*
 * Wraps a list of XfdRecord entries under the field name list.
 */
package com.wang.taking.entity;

import java.util.List;

public class XfdRecordListBean {
    private List<XfdRecord> list;

    public List<XfdRecord> getList() {
        return list;
    }

    public void setList(List<XfdRecord> list) {
        this.list = list;
    }
}
