package com.wang.taking.entity;

import S0.c_2;

import java.util.List;

public class PropagandaInfo {
    /**
     * Package-private field that stays null until set, so check it before iterating.
     */
    @c_2("list")
    List<Propaganda> list;

    public List<Propaganda> getList() {
        return list;
    }

    public void setList(List<Propaganda> list) {
        this.list = list;
    }
}
