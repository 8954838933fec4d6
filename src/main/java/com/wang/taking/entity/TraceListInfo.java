/*
 * Describes one shipment: an id, a company name, a shipping code and a list of TraceListBean
 * items, each giving a thumbnail, goods name and key_name. The list is stored and returned as the
 * same reference, so the shipment and whoever set the list share it rather than holding copies.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class TraceListInfo implements Serializable {
    private String id;
    private String company_name;
    private String shipping_code;
    /**
     * Null until set, so code showing the items should treat null and an empty list alike.
     */
    private List<TraceListInfo.TraceListBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public List<TraceListInfo.TraceListBean> getList() {
        return list;
    }

    public void setList(List<TraceListInfo.TraceListBean> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable, so the list's items serialize along with the outer object
     * instead of failing.
     */
    public static class TraceListBean implements Serializable {
        private String thumbnail;
        private String goods_name;
        private String key_name;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getKey_name() {
            return key_name;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

    }

}
