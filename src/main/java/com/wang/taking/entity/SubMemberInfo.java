/*
 * Serializable holder for three string values and a list of SubMember items. Each value is read
 * and written through a plain getter and setter with no checks, so any field stays null until it
 * is set.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class SubMemberInfo implements Serializable {

    private String vip_one_num;
    private String vip_tow_nine_num;
    private String vip_total_num;
    /**
     * The getter returns this same reference, so changes made through it alter the held list.
     */
    private List<SubMember> list;

    public List<SubMember> getList() {
        return list;
    }

    public String getVip_one_num() {
        return vip_one_num;
    }

    public String getVip_total_num() {
        return vip_total_num;
    }

    public String getVip_tow_nine_num() {

        return vip_tow_nine_num;
    }

    public void setList(List<SubMember> list) {
        this.list = list;
    }

    public void setVip_one_num(String vip_one_num) {
        this.vip_one_num = vip_one_num;
    }

    public void setVip_total_num(String vip_total_num) {
        this.vip_total_num = vip_total_num;
    }

    public void setVip_tow_nine_num(String vip_tow_nine_num) {
        this.vip_tow_nine_num = vip_tow_nine_num;
    }

}
