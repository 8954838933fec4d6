/*
 * Serializable section made of a title and a list of LifeSubListGoods items. The nested type is
 * static and holds thumbnail, goods_name, comment_total, describe_score and goods_id as strings.
 * Getters return the stored references directly, so a list passed to setGoodsList stays shared
 * with the caller.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class LifeSubListInfo implements Serializable {
    private String title;
    /**
     * Null until setGoodsList runs; an empty list and a null list are distinct states that readers
     * must both handle.
     */
    private List<LifeSubListInfo.LifeSubListGoods> goodsList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<LifeSubListInfo.LifeSubListGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<LifeSubListInfo.LifeSubListGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public static class LifeSubListGoods implements Serializable {
        private String thumbnail;
        private String goods_name;
        /**
         * comment_total and describe_score are text, so sorting by them numerically needs parsing
         * first.
         */
        private String comment_total;
        private String describe_score;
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

        public String getComment_total() {
            return comment_total;
        }

        public void setComment_total(String comment_total) {
            this.comment_total = comment_total;
        }

        public String getDescribe_score() {
            return describe_score;
        }

        public void setDescribe_score(String describe_score) {
            this.describe_score = describe_score;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

    }

}
