/*
 * Holds one record with name, money, add_time, title, record_type and an is_service_center value,
 * every one a String.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class TotalMoneyOfDayInfo implements Serializable {
    private String name;
    /**
     * The amount is kept as text, so summing a day's records means parsing each value first.
     */
    private String money;
    private String add_time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }


    /**
     * A String, not a boolean, so a check must compare text. For example, Boolean.parseBoolean
     * reads "1" as false.
     */
    private String is_service_center;

    public String getIs_service_center() {
        return is_service_center;
    }

    public void setIs_service_center(String is_service_center) {
        this.is_service_center = is_service_center;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Kept as text, with no fixed set of values enforced here.
     */
    private String record_type;

    public String getRecord_type() {
        return record_type;
    }

    public void setRecord_type(String record_type) {
        this.record_type = record_type;
    }
}
