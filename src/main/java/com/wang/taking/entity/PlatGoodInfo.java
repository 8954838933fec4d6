/*
 * Carries a goods list and a category list for one screen: PlatGoods entries with id, thumbnail,
 * name, price, money and an added flag, and CateInfo entries with id, title and a select flag. The
 * two boolean flags, select and hasAdd, are plain state that callers toggle through setters;
 * nothing here keeps them in step across entries.
 */
package com.wang.taking.entity;

import java.util.List;
import java.io.Serializable;

public class PlatGoodInfo implements Serializable {
    private List<PlatGoods> goods_list;
    private List<CateInfo> cate_list;

    public List<PlatGoods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<PlatGoods> goods_list) {
        this.goods_list = goods_list;
    }

    public List<CateInfo> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CateInfo> cate_list) {
        this.cate_list = cate_list;
    }

    public static class CateInfo implements Serializable {
        /**
         * Defaults to false; nothing here ensures only one category is selected at a time, so a
         * caller that wants single selection must clear the others itself.
         */
        private boolean select;
        private String title;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        private String cate_id;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }
    }

    public static class PlatGoods implements Serializable {
        private String goods_id;
        private String thumbnail;
        private String goods_name;
        private String price;
        /**
         * price and get_money are Strings; any arithmetic on them needs parsing first.
         */
        private String get_money;
        /**
         * Defaults to false, and its accessor is isHasAdd rather than getHasAdd because the field
         * is a primitive boolean, following the JavaBean naming rule.
         */
        private boolean hasAdd;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGet_money() {
            return get_money;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
        }

        public boolean isHasAdd() {
            return hasAdd;
        }

        public void setHasAdd(boolean hasAdd) {
            this.hasAdd = hasAdd;
        }

    }

}
