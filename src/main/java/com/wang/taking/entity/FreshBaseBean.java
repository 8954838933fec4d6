/*
 * Gathers one page's data in a single object: a banner list, a list of top goods, one ad, a list
 * of categories and a title. Each part is its own static nested Serializable type, filled and read
 * through plain accessors. Every list or nested field is null until set. Only the categories carry
 * an int index and a selection flag; the other nested types hold only Strings.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class FreshBaseBean implements Serializable {
    private List<FreshBaseBean.FreshBanner> banners;
    private List<FreshBaseBean.FreshGoodsBean> topGoods;
    private ADBean adBean;
    /**
     * Named in the singular but holds a list of CategoryBean; an empty list and an unset one are
     * different states.
     */
    private List<CategoryBean> categoryBean;
    private String title;

    public List<FreshBaseBean.FreshBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<FreshBaseBean.FreshBanner> banners) {
        this.banners = banners;
    }

    public List<FreshBaseBean.FreshGoodsBean> getTopGoods() {
        return topGoods;
    }

    public void setTopGoods(List<FreshBaseBean.FreshGoodsBean> topGoods) {
        this.topGoods = topGoods;
    }

    public ADBean getAdBean() {
        return adBean;
    }

    public void setAdBean(ADBean adBean) {
        this.adBean = adBean;
    }

    public List<CategoryBean> getCategoryBean() {
        return categoryBean;
    }

    public void setCategoryBean(List<CategoryBean> categoryBean) {
        this.categoryBean = categoryBean;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Holds one picture and one url, and the outer bean keeps a single ADBean, not a list.
     */
    public static class ADBean implements Serializable {
        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    public static class CategoryBean implements Serializable {
        private String title;
        /**
         * indext is an int defaulting to 0, so an unset index looks the same as the first
         * position. Nothing here keeps it equal to the item's place in the list.
         */
        private int indext;
        /**
         * Starts false. Nothing in this class clears the other categories when one is selected, so
         * keeping a single selection is up to the caller.
         */
        private boolean selected;
        private String cate_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIndext() {
            return indext;
        }

        public void setIndext(int indext) {
            this.indext = indext;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

    }

    public static class FreshBanner implements Serializable {
        private String factory_id;
        /**
         * rangeWay is a String, and its allowed values are not checked here.
         */
        private String rangeWay;
        private String banner_pic;
        /**
         * imagesUrl is separate from banner_pic; the two are set independently.
         */
        private String imagesUrl;
        /**
         * Despite its name, this is a String field, not a listener object, so it is serialized
         * with the rest of the banner.
         */
        private String onItemClickListener;

        public String getFactory_id() {
            return factory_id;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public String getRangeWay() {
            return rangeWay;
        }

        public void setRangeWay(String rangeWay) {
            this.rangeWay = rangeWay;
        }

        public String getBanner_pic() {
            return banner_pic;
        }

        public void setBanner_pic(String banner_pic) {
            this.banner_pic = banner_pic;
        }

        public String getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(String imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

        public String getOnItemClickListener() {
            return onItemClickListener;
        }

        public void setOnItemClickListener(String onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

    }

    /**
     * Holds only thumbnail, name, price and id. price is text and needs parsing before any
     * arithmetic.
     */
    public static class FreshGoodsBean implements Serializable {
        private String thumbnail;
        private String goods_name;
        private String price;
        private String goods_id;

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

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

    }

}
