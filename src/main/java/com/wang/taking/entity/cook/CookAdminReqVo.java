/*
 * A request value object. The constructor sets a date string plus floor and type values together,
 * and setters can change each one later.
 */
package com.wang.taking.entity.cook;

public class CookAdminReqVo {
    private String date;
    private Integer floor;
    private Integer type;

    /**
     * floor and type are boxed, so callers may pass null for either one. The object keeps whatever
     * it is given without checking.
     */
    public CookAdminReqVo(String date, Integer floor, Integer type) {
        this.date = date;
        this.floor = floor;
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public Integer getFloor() {
        return floor;
    }

    public Integer getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
