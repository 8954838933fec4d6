/*
 * Serializable record of one factory entry: names, phone, an add time, a factory id, a status text
 * and a goods count, each with a bare getter and setter.
 */
package com.wang.taking.ui.heart.model;

import java.io.Serializable;

public class CompanyInfo implements Serializable {
    private String factory_name;
    private String name;
    private String phone;
    private String add_time;
    private String factory_id;
    private String status_show;
    /**
     * Primitive int, so a missing count reads 0 rather than null, unlike every other field here,
     * which are Strings that stay null until set.
     */
    private int goods_num;

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getStatus_show() {
        return status_show;
    }

    public void setStatus_show(String status_show) {
        this.status_show = status_show;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

}
