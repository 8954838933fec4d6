/*
 * Groups three lists and two strings behind getters only; with no setters, the fields can only be
 * filled reflectively or from inside the class.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object also needs HotBean, AdBanner and LifeBean elements to be
 * serializable, or it throws NotSerializableException.
 */
public class AdGoodsInfo implements Serializable {

    private ArrayList<HotBean> explosions;
    private ArrayList<AdBanner> flash;
    private ArrayList<LifeBean> goods_category;
    private String advertising;
    private String noread_count;

    public String getAdvertising() {
        return advertising;
    }

    public ArrayList<HotBean> getExplosions() {
        return explosions;
    }

    public ArrayList<AdBanner> getFlash() {
        return flash;
    }

    public ArrayList<LifeBean> getGoods_category() {
        return goods_category;
    }

    public String getNoread_count() {
        return noread_count;
    }
}
