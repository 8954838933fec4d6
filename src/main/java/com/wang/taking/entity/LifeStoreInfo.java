/*
 * Gson fills three parts of a store page response: one hot_banner object, the stop_msg store list
 * and the love_life list. The accessors come first and the annotated fields sit at the end; each
 * field is null when its key is absent.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LifeStoreInfo {
    public HotStoreBean getHotStore() {
        return hotStore;
    }

    public List<SYLifeBean> getLifeList() {
        return lifeList;
    }

    public List<SYStoreBean> getStoreList() {
        return storeList;
    }

    public void setHotStore(HotStoreBean hotStore) {
        this.hotStore = hotStore;
    }

    public void setLifeList(List<SYLifeBean> lifeList) {
        this.lifeList = lifeList;
    }

    public void setStoreList(List<SYStoreBean> storeList) {
        this.storeList = storeList;
    }

    public class HotStoreBean{
        /**
         * Declared int, unlike the string ids elsewhere; a missing factory_id leaves 0, which
         * cannot be told apart from an id of 0.
         */
        @SerializedName(value = "factory_id")
        int  storeId;
        @SerializedName(value = "banner_pic")
        String storeImgPath;

        public int getStoreId() {
            return storeId;
        }

        public String getStoreImgPath() {
            return storeImgPath;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setStoreImgPath(String storeImgPath) {
            this.storeImgPath = storeImgPath;
        }
    }
    @SerializedName(value = "hot_banner")
    HotStoreBean hotStore;//热门商家
    @SerializedName(value = "stop_msg")
    List<SYStoreBean> storeList;//商家列表
    @SerializedName(value = "love_life")
    List<SYLifeBean> lifeList;//猜你喜欢



}
