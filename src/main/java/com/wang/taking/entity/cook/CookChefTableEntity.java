package com.wang.taking.entity.cook;

import java.util.List;

import l1.c_2;

/**
 * The three lists are filled independently, and any of them can be null on its own. The getters
 * hand back the stored lists, not copies.
 */
public class CookChefTableEntity {

    @c_2("jxz_data")
    private List<CookChefTable> chefTableNow;
    @c_2("wks_data")
    private List<CookChefTable> chefTablePre;
    @c_2("ywc_data")
    private List<CookChefTable> chefTablePass;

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
