package com.wang.taking.entity.cook;

/**
 * The chef page's filter, posted to its table tabs when a date is picked.
 */
public class CookChefReqVo {
    private final String date;
    private final String status;

    public CookChefReqVo(String date, String status) {
        this.date = date;
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
