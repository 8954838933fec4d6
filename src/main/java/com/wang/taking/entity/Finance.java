/*
 * Holder of twelve string fields, created either empty or with every field at once, then read and
 * changed through one getter and setter per field.
 */
package com.wang.taking.entity;

public class Finance {

    /**
     * Every field is a String with no parsing or checks; any conversion is up to the caller.
     */
    private String all;
    private String bonus;
    private String conf;
    private String envelope;
    private String factory;
    private String mon;
    private String month_profit;
    private String role;
    private String season_draw;
    private String up;
    private String url;
    private String username;

    /**
     * Leaves all twelve fields null until setters are called.
     */
    public Finance() {
    }

    /**
     * Assigns the twelve arguments to the same-named fields one to one; since every parameter is a
     * String, swapping two arguments in a call still compiles and stores values in the wrong
     * fields.
     */
    public Finance(String all, String bonus, String conf, String envelope, String factory, String mon, String month_profit, String role, String season_draw, String up, String url, String username) {
        this.all = all;
        this.bonus = bonus;
        this.conf = conf;
        this.envelope = envelope;
        this.factory = factory;
        this.mon = mon;
        this.month_profit = month_profit;
        this.role = role;
        this.season_draw = season_draw;
        this.up = up;
        this.url = url;
        this.username = username;
    }

    public String getAll() {
        return all;
    }

    public String getBonus() {
        return bonus;
    }

    public String getConf() {
        return conf;
    }

    public String getEnvelope() {
        return envelope;
    }

    public String getFactory() {
        return factory;
    }

    public String getMon() {
        return mon;
    }

    public String getMonth_profit() {
        return month_profit;
    }

    public String getRole() {
        return role;
    }

    public String getSeason_draw() {
        return season_draw;
    }

    public String getUp() {
        return up;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Setters replace the value with no validation; null is accepted.
     */
    public void setAll(String all) {
        this.all = all;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setConf(String conf) {
        this.conf = conf;
    }

    public void setEnvelope(String envelope) {
        this.envelope = envelope;
    }

    public void setFactory(String factory) {
        this.factory = factory;
    }

    public void setMon(String mon) {
        this.mon = mon;
    }

    public void setMonth_profit(String month_profit) {
        this.month_profit = month_profit;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSeason_draw(String season_draw) {
        this.season_draw = season_draw;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
