/*
 * Bundles a factory_msg (a StoreInfo) with three lists: goods, FlashInfo entries and coupons typed
 * from com.wang.taking.ui.heart.model. The object only stores references; it neither copies the
 * lists nor checks that they line up with each other.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class StoreGoodsBean implements Serializable {
    private StoreInfo factory_msg;
    private List<StoreGoods> goods_list;
    /**
     * Each list is null until its setter runs, so code iterating one must check for null or set an
     * empty list first.
     */
    private List<FlashInfo> flashList;
    private List<com.wang.taking.ui.heart.model.CouponInfo> couponInfoList;

    public StoreInfo getFactory_msg() {
        return factory_msg;
    }

    public void setFactory_msg(StoreInfo factory_msg) {
        this.factory_msg = factory_msg;
    }

    public List<StoreGoods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<StoreGoods> goods_list) {
        this.goods_list = goods_list;
    }

    public List<FlashInfo> getFlashList() {
        return flashList;
    }

    public void setFlashList(List<FlashInfo> flashList) {
        this.flashList = flashList;
    }

    public List<com.wang.taking.ui.heart.model.CouponInfo> getCouponInfoList() {
        return couponInfoList;
    }

    public void setCouponInfoList(List<com.wang.taking.ui.heart.model.CouponInfo> couponInfoList) {
        this.couponInfoList = couponInfoList;
    }


    /**
     * Each flash entry holds only a picture and the goods_id it goes with.
     */
    public static class FlashInfo implements Serializable {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }


        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }

}
