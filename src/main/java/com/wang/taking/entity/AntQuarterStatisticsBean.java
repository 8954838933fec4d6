/*
 * Holds fifteen int counters, including year and quarter, as a flat Serializable record. Values go
 * in and come out only through the paired getters and setters, and no method computes one field
 * from another. It has no mapping annotations, so any name-based reader must use these exact field
 * names as keys.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class AntQuarterStatisticsBean implements Serializable {

    /**
     * Six jx-prefixed fields each share a suffix with a plain field here (jxcd with cd, jxzz with
     * zz, and so on). ys has no such partner, and the class itself never relates the pairs.
     */
    private int cd;
    private int cz;
    private int jxcd;
    private int jxcz;
    private int jxyd;
    private int jxyz;
    private int jxzd;
    private int jxzz;
    /**
     * setQuarter and setYear accept any int without a range check, and an instance that is built
     * but never set reports 0 for every field.
     */
    private int quarter;
    private int yd;
    private int year;
    private int ys;
    private int yz;
    private int zd;
    private int zz;

    public int getCd() {
        return cd;
    }

    public int getCz() {
        return cz;
    }

    public int getJxcd() {
        return jxcd;
    }

    public int getJxcz() {
        return jxcz;
    }

    public int getJxyd() {
        return jxyd;
    }

    public int getJxyz() {
        return jxyz;
    }

    public int getJxzd() {
        return jxzd;
    }

    public int getJxzz() {
        return jxzz;
    }

    public int getQuarter() {
        return quarter;
    }

    public int getYd() {
        return yd;
    }

    public int getYear() {
        return year;
    }

    public int getYs() {
        return ys;
    }

    public int getYz() {
        return yz;
    }

    public int getZd() {
        return zd;
    }

    public int getZz() {
        return zz;
    }

    public void setCd(int cd) {
        this.cd = cd;
    }

    public void setCz(int cz) {
        this.cz = cz;
    }

    public void setJxcd(int jxcd) {
        this.jxcd = jxcd;
    }

    public void setJxcz(int jxcz) {
        this.jxcz = jxcz;
    }

    public void setJxyd(int jxyd) {
        this.jxyd = jxyd;
    }

    public void setJxyz(int jxyz) {
        this.jxyz = jxyz;
    }

    public void setJxzd(int jxzd) {
        this.jxzd = jxzd;
    }

    public void setJxzz(int jxzz) {
        this.jxzz = jxzz;
    }

    public void setQuarter(int quarter) {
        this.quarter = quarter;
    }

    public void setYd(int yd) {
        this.yd = yd;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYs(int ys) {
        this.ys = ys;
    }

    public void setYz(int yz) {
        this.yz = yz;
    }

    public void setZd(int zd) {
        this.zd = zd;
    }

    public void setZz(int zz) {
        this.zz = zz;
    }
}
