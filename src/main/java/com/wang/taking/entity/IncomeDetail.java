package com.wang.taking.entity;

import json.JsonKey;

import com.google.gson.Gson;

import java.util.List;

public class IncomeDetail {

    @JsonKey("month_frequency")
    private String monthFrequency;
    /**
     * Money and frequency values are kept as the strings received; nothing here parses them.
     */
    @JsonKey("month_money")
    private String monthMoney;
    @JsonKey("img_ur")
    private String path;
    @JsonKey("quarter_frequency")
    private String quarterFrequency;
    @JsonKey("quarter_money")
    private String quarterMoney;
    @JsonKey("rule_point")
    private List<AwardsRule> rules;

    /**
     * Gson reads by Java field name and ignores JsonKey, so on this path the JSON must use names
     * such as "monthFrequency" and "rules". A null or empty string returns null, and malformed
     * JSON throws.
     */
    public static IncomeDetail objectFromData(String str) {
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
