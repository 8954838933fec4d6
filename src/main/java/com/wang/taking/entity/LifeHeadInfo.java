/*
 * Gson maps a header JSON object onto three parts: the cate2Nav category list, the topGoods list
 * and a single topMsg object. TopGoods and TopTitle are non-static inner classes that hold only
 * string fields. Prices, sales, scores and ids therefore arrive as text, and callers must parse
 * them before any arithmetic or comparison. Missing keys leave the matching lists or object null
 * rather than empty.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LifeHeadInfo {
    /**
     * The element type comes from FreshBaseBean, so a change to that class changes how this list
     * decodes.
     */
    @SerializedName(value = "cate2Nav")
    List<FreshBaseBean.CategoryBean>naves;
    @SerializedName(value = "topGoods")
    List<TopGoods>topGoodsList;

    /**
     * One entry of the topGoods list; as a non-static inner class, creating one in code requires
     * an enclosing LifeHeadInfo, e.g. info.new TopGoods().
     */
    public class TopGoods{
        @SerializedName(value = "comment_total")
        String comment_total;
        /**
         * describe_score and comment_total are strings; a value such as "4.8" needs
         * Double.parseDouble before use, which throws NumberFormatException on empty or
         * non-numeric text.
         */
        @SerializedName(value = "describe_score")
        String describe_score;
        @SerializedName(value = "goods_id")
        String goods_id;

        public String getComment_total() {
            return comment_total;
        }

        public String getDescribe_score() {
            return describe_score;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getSales() {
            return sales;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        /**
         * These annotated fields sit after the getters but decode the same way, since Gson reads
         * fields by reflection, not by their order in the file.
         */
        @SerializedName(value = "goods_name")
        String goods_name;
        /**
         * price is text, e.g. "19.90"; new BigDecimal(price) keeps the cents exactly, where a
         * double may not.
         */
        @SerializedName(value = "price")
        String price;
        @SerializedName(value = "sales")
        String sales;
        @SerializedName(value = "thumbnail")
        String thumbnail;
        public void setComment_total(String comment_total) {
            this.comment_total = comment_total;
        }

        public void setDescribe_score(String describe_score) {
            this.describe_score = describe_score;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }


    }
    // 从 topMsg拆出来
    public class TopTitle {
        public String getApp_interface() {
            return app_interface;
        }
        @SerializedName(value = "app_interface")
        String app_interface;
        public String getBanner_pic() {
            return banner_pic;
        }
        @SerializedName(value = "banner_pic")
        String banner_pic;
        public String getFactory_id() {
            return factory_id;
        }
        /**
         * factory_id and goods_id are strings here, while LifeStoreInfo maps the factory_id key to
         * an int, so code moving values between the two must convert.
         */
        @SerializedName(value = "factory_id")
        String factory_id;
        public String getGoods_id() {
            return goods_id;
        }
        @SerializedName(value = "goods_id")
        String goods_id;
        public String getTitle() {
            return title;
        }
        @SerializedName(value = "title")
        String title;
        public String getTitle_two() {
            return title_two;
        }
        @SerializedName(value = "title_two")
        String title_two;
        public String getTitle_two_explain() {

            return title_two_explain;
        }
        @SerializedName(value = "title_two_explain")
        String title_two_explain;

        public String getTitle_two_recommend() {
            return title_two_recommend;
        }
        @SerializedName(value = "title_two_recommend")
        String title_two_recommend;
        public void setApp_interface(String app_interface) {
            this.app_interface = app_interface;
        }

        public void setBanner_pic(String banner_pic) {
            this.banner_pic = banner_pic;
        }

        public void setFactory_id(String factory_id) {
            this.factory_id = factory_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_two(String title_two) {
            this.title_two = title_two;
        }

        public void setTitle_two_explain(String title_two_explain) {
            this.title_two_explain = title_two_explain;
        }

        public void setTitle_two_recommend(String title_two_recommend) {
            this.title_two_recommend = title_two_recommend;
        }


    }
    /**
     * Declared after both inner classes but decoded the same way; it is null when topMsg is
     * missing, so check it before reading any title.
     */
    @SerializedName(value = "topMsg")
    TopTitle topTitle;
    public List<FreshBaseBean.CategoryBean> getNaves() {
        return naves;
    }

    public List<TopGoods> getTopGoodsList() {
        return topGoodsList;
    }

    public TopTitle getTopTitle() {
        return topTitle;
    }
    public void setNaves(List<FreshBaseBean.CategoryBean> naves) {
        this.naves = naves;
    }

    public void setTopGoodsList(List<TopGoods> topGoodsList) {
        this.topGoodsList = topGoodsList;
    }

    public void setTopTitle(TopTitle topTitle) {
        this.topTitle = topTitle;
    }


}
