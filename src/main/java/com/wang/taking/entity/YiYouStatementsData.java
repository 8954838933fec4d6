/*
 * Gson-mapped statement data of income, pay and onway amounts, their notes and totals, a level,
 * and a list of YiYouOrderInfo rows. Every field maps from the JSON key in its SerializedName, and
 * all amounts stay strings, so no arithmetic or formatting happens here. Absent keys leave fields
 * null.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YiYouStatementsData {

    /**
     * The JSON key is incom_note, spelled as the JSON sends it; renaming the field does not change
     * it.
     */
    @SerializedName("incom_note")
    private String incom_note;
    @SerializedName("incom")
    private String incom;
    @SerializedName("pay")
    private String pay;
    @SerializedName("onway")
    private String onway;
    @SerializedName("incom_total")
    private String incom_total;
    /**
     * Separate String from incom_total; this class does not derive either from the other.
     */
    @SerializedName("ys_incom_total")
    private String ys_incom_total;
    @SerializedName("onway_note")
    private String onway_note;
    @SerializedName("level")
    private String level;
    /**
     * Rows from the JSON key list; null when absent.
     */
    @SerializedName("list")
    private List<YiYouOrderInfo> list;


    public String getIncom() {
        return incom;
    }

    public String getIncom_note() {
        return incom_note;
    }

    public String getIncom_total() {
        return incom_total;
    }

    public String getLevel() {
        return level;
    }

    public List<YiYouOrderInfo> getList() {
        return list;
    }

    public String getOnway() {
        return onway;
    }

    public String getOnway_note() {
        return onway_note;
    }

    public String getPay() {
        return pay;
    }

    public String getYs_incom_total() {
        return ys_incom_total;
    }

    public void setIncom(String incom) {
        this.incom = incom;
    }

    public void setIncom_note(String incom_note) {
        this.incom_note = incom_note;
    }

    public void setIncom_total(String incom_total) {
        this.incom_total = incom_total;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setList(List<YiYouOrderInfo> list) {
        this.list = list;
    }

    public void setOnway(String onway) {
        this.onway = onway;
    }

    public void setOnway_note(String onway_note) {
        this.onway_note = onway_note;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public void setYs_incom_total(String ys_incom_total) {
        this.ys_incom_total = ys_incom_total;
    }


}
