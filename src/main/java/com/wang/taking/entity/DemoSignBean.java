/*
 * Holds seven string fields filled from JSON, each bound by its SerializedName annotation to a key
 * spelled like the field, and exposes them through plain getters and setters.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class DemoSignBean {
    /**
     * Fields are package-private, so classes in this package can read or write them directly
     * without the accessors.
     */
    @SerializedName("bottom_sign_img")
    String bottom_sign_img;
    @SerializedName("day")
    String day;
    @SerializedName("month")
    String month;
    /**
     * Keys are matched by exact spelling; renaming a field keeps working, but changing an
     * annotation value breaks the mapping for that field.
     */
    @SerializedName("only_fr_sign_url")
    String only_fr_sign_url;
    @SerializedName("only_yz_url")
    String only_yz_url;
    @SerializedName("top_sign_img")
    String top_sign_img;
    /**
     * year, month and day are strings, so no numeric range or zero padding is enforced.
     */
    @SerializedName("year")
    String year;

    public String getBottom_sign_img() {
        return bottom_sign_img;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getOnly_fr_sign_url() {
        return only_fr_sign_url;
    }

    public String getOnly_yz_url() {
        return only_yz_url;
    }

    public String getTop_sign_img() {
        return top_sign_img;
    }

    public String getYear() {
        return year;
    }

    public void setBottom_sign_img(String bottom_sign_img) {
        this.bottom_sign_img = bottom_sign_img;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOnly_fr_sign_url(String only_fr_sign_url) {
        this.only_fr_sign_url = only_fr_sign_url;
    }

    public void setOnly_yz_url(String only_yz_url) {
        this.only_yz_url = only_yz_url;
    }

    public void setTop_sign_img(String top_sign_img) {
        this.top_sign_img = top_sign_img;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
