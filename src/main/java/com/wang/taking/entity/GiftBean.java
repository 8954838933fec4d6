/*
 * Holds four fields with plain accessors; add_time and status are ints that default to 0 when
 * never set.
 */
package com.wang.taking.entity;

public class GiftBean {

    private int add_time;
    private String money;
    /**
     * No values of status are checked or named here; callers compare the raw int.
     */
    private int status;
    private String title;

    public int getAdd_time() {
        return add_time;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
