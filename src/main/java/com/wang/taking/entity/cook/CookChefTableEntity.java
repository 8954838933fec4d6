/*
 * Splits tables into three lists by response key: jxz_data fills chefTableNow, wks_data fills
 * chefTablePre, and ywc_data fills chefTablePass. A key missing from the JSON leaves its list
 * null, so callers should check each list separately.
 */
package com.wang.taking.entity.cook;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookChefTableEntity {

    @SerializedName("jxz_data")
    private List<CookChefTable> chefTableNow;
    @SerializedName("wks_data")
    private List<CookChefTable> chefTablePre;
    @SerializedName("ywc_data")
    private List<CookChefTable> chefTablePass;

    /**
     * The getters return the parsed list references themselves, not copies.
     */
    public List<CookChefTable> getChefTableNow() {
        return chefTableNow;
    }

    public List<CookChefTable> getChefTablePass() {
        return chefTablePass;
    }

    public List<CookChefTable> getChefTablePre() {
        return chefTablePre;
    }

    public void setChefTableNow(List<CookChefTable> chefTableNow) {
        this.chefTableNow = chefTableNow;
    }

    public void setChefTablePass(List<CookChefTable> chefTablePass) {
        this.chefTablePass = chefTablePass;
    }

    public void setChefTablePre(List<CookChefTable> chefTablePre) {
        this.chefTablePre = chefTablePre;
    }
}
