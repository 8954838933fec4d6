/*
 * Models an awards-rule response parsed by Gson, where each @SerializedName key binds one JSON
 * member to a field. It carries an image reference, a list of AwardsRule entries, and monthly,
 * quarterly and yearly frequency, money and point values. Nothing here validates or derives
 * values; callers read them through the getters.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AwardsRules {

    /**
     * Gson fills img from the key exactly as written, img_ur. Renaming the field is harmless, but
     * changing the annotation breaks the binding.
     */
    @SerializedName("img_ur")
    private String img;
    @SerializedName("rule_point")
    private ArrayList<AwardsRule> list;
    /**
     * Money amounts are mixed in type: month_money is a String while quarter_money is an int, so
     * callers must parse the former before any arithmetic.
     */
    @SerializedName("month_frequency")
    private int monthFrequency;
    @SerializedName("month_money")
    private String monthMoney;
    @SerializedName("quarter_frequency")
    private int quarterFrequency;
    @SerializedName("quarter_money")
    private int quarterMoney;
    /**
     * These four fields have no access modifier, so other classes in this package can read and
     * write them directly and bypass the setters.
     */
    @SerializedName("moth_500_money")
    String totalMoney;
    @SerializedName("moth_500_point")
    String totalPoint;
    @SerializedName("year_separation_money")
    String year_separation_money;
    @SerializedName("year_separation_point")
    int year_separation_point;

    public String getImg() {
        return img;
    }

    public ArrayList<AwardsRule> getList() {
        return list;
    }

    public int getMonthFrequency() {
        return monthFrequency;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public int getQuarterFrequency() {
        return quarterFrequency;
    }

    public int getQuarterMoney() {
        return quarterMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public String getYear_separation_money() {
        return year_separation_money;
    }

    public int getYear_separation_point() {
        return year_separation_point;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setList(ArrayList<AwardsRule> list) {
        this.list = list;
    }

    public void setMonthFrequency(int monthFrequency) {
        this.monthFrequency = monthFrequency;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public void setQuarterFrequency(int quarterFrequency) {
        this.quarterFrequency = quarterFrequency;
    }

    public void setQuarterMoney(int quarterMoney) {
        this.quarterMoney = quarterMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setYear_separation_money(String year_separation_money) {
        this.year_separation_money = year_separation_money;
    }

    public void setYear_separation_point(int year_separation_point) {
        this.year_separation_point = year_separation_point;
    }
}
