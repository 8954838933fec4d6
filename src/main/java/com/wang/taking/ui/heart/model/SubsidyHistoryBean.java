/*
 * Holds one history entry of twelve string values, which SubsidyBean keeps in a list. No
 * @SerializedName is used, so Gson fills each field from a JSON key equal to its name. Every
 * amount, count, time and status is stored as sent, with no parsing or checks, and a missing key
 * leaves its field null.
 */
package com.wang.taking.ui.heart.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the shape of the class. Changing the
 * fields changes it, and instances serialized before the change can no longer be read.
 */
public class SubsidyHistoryBean implements Serializable {
    /**
     * already_money, not_money and buy_money are separate values. Nothing here derives one from
     * the others or checks that they add up.
     */
    private String already_money;
    private String already_people;
    private String buy_money;
    private String cycle;
    private String end_time;
    private String finish_time;
    private String get_money;
    private String get_shares;
    private String not_money;
    private String price;
    private String start_time;
    private String status;

    public String getAlready_money() {
        return already_money;
    }

    public String getAlready_people() {
        return already_people;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public String getCycle() {
        return cycle;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public String getGet_money() {
        return get_money;
    }

    public String getGet_shares() {
        return get_shares;
    }

    public String getNot_money() {
        return not_money;
    }

    public String getPrice() {
        return price;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters only assign, and Gson does not call them while parsing.
     */
    public void setAlready_money(String already_money) {
        this.already_money = already_money;
    }

    public void setAlready_people(String already_people) {
        this.already_people = already_people;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public void setGet_money(String get_money) {
        this.get_money = get_money;
    }

    public void setGet_shares(String get_shares) {
        this.get_shares = get_shares;
    }

    public void setNot_money(String not_money) {
        this.not_money = not_money;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
