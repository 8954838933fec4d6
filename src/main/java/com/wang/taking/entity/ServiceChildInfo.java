/*
 * Holds one service entry decoded from JSON by Gson: a name, a serial, money, a score and two
 * ratio values. All of them are strings stored under their @SerializedName keys.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class ServiceChildInfo {
    /**
     * Both ratios arrive as text, so a JSON 0.1 is stored as "0.1". Convert them with new
     * BigDecimal or Double.parseDouble before any arithmetic.
     */
    @SerializedName("father_je_ratio")
    private String father_je_ratio;
    @SerializedName("father_yf_ratio")
    private String father_yf_ratio;
    /**
     * money and score are strings too. A key missing from the JSON leaves its field null, so check
     * for null before parsing.
     */
    @SerializedName("money")
    private String money;
    @SerializedName("score")
    private String score;
    @SerializedName("service_name")
    private String service_name;
    @SerializedName("service_sn")
    private String service_sn;

    public String getFather_je_ratio() {
        return father_je_ratio;
    }

    public String getFather_yf_ratio() {
        return father_yf_ratio;
    }

    public String getMoney() {
        return money;
    }

    public String getScore() {
        return score;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_sn() {
        return service_sn;
    }

    public void setFather_je_ratio(String father_je_ratio) {
        this.father_je_ratio = father_je_ratio;
    }

    public void setFather_yf_ratio(String father_yf_ratio) {
        this.father_yf_ratio = father_yf_ratio;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setService_sn(String service_sn) {
        this.service_sn = service_sn;
    }
}
