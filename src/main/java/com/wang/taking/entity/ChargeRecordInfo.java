/*
 * Wraps a list of CookRecharge records; the list stays null until it is set or filled by a
 * deserializer.
 */
package com.wang.taking.entity;

import java.util.List;

public class ChargeRecordInfo {
    private List<CookRecharge> list;

    public List<CookRecharge> getList() {
        return list;
    }

    public void setList(List<CookRecharge> list) {
        this.list = list;
    }
}
