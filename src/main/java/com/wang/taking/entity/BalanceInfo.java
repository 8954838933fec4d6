/*
 * Holds a type string array and a list of BalanceCostRecord entries; getType returns the stored
 * array itself, so edits to that array change the bean.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class BalanceInfo implements Serializable {

    private String[] type;

    public String[] getType() {
        return type;
    }

    public void setType(String[] type) {
        this.type = type;
    }

    private List<BalanceCostRecord> list;

    public List<BalanceCostRecord> getList() {
        return list;
    }

    public void setList(List<BalanceCostRecord> list) {
        this.list = list;
    }
}
