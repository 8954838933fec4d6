/*
 * Holds monthly and quarterly counts and amounts, an image path and a list of award rules, all
 * filled from JSON by Gson through objectFromData. Counts and amounts stay strings as received, so
 * callers parse them when they need numbers.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.util.List;

public class IncomeDetail {

    @SerializedName("month_frequency")
    private String monthFrequency;
    @SerializedName("month_money")
    private String monthMoney;
    /**
     * Bound to the key "img_ur" exactly as written here. The field name path has no effect on
     * which key fills it.
     */
    @SerializedName("img_ur")
    private String path;
    @SerializedName("quarter_frequency")
    private String quarterFrequency;
    @SerializedName("quarter_money")
    private String quarterMoney;
    /**
     * Gson builds one AwardsRule from each object in the "rule_point" array. A missing key leaves
     * rules null, not an empty list.
     */
    @SerializedName("rule_point")
    private List<AwardsRule> rules;

    /**
     * Gson reads the keys named by SerializedName, e.g. "rule_point" for rules. A null or empty
     * string returns null, and malformed JSON throws.
     */
    public static IncomeDetail objectFromData(String str) {
        // A new Gson instance is created on each call, so no parser state is shared between calls.
        return new Gson().fromJson(str, IncomeDetail.class);
    }

    public String getMonthFrequency() {
        return monthFrequency;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public String getPath() {
        return path;
    }

    public String getQuarterFrequency() {
        return quarterFrequency;
    }

    public String getQuarterMoney() {
        return quarterMoney;
    }

    public List<AwardsRule> getRules() {
        return rules;
    }

    public void setMonthFrequency(String monthFrequency) {
        this.monthFrequency = monthFrequency;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setQuarterFrequency(String quarterFrequency) {
        this.quarterFrequency = quarterFrequency;
    }

    public void setQuarterMoney(String quarterMoney) {
        this.quarterMoney = quarterMoney;
    }

    public void setRules(List<AwardsRule> rules) {
        this.rules = rules;
    }
}
