/*
 * Serializable page of score data: a current score, a red_money value and a background image
 * string, plus a list of YiFenListBean rows that each carry their own type, score, add time and
 * title. The outer score and the per-row scores are separate fields, and nothing here sums the
 * rows or checks them against the outer value.
 */
package com.wang.taking.ui.heart.model;

import java.io.Serializable;
import java.util.List;

public class YiFenBean implements Serializable {
    /**
     * Stored by reference and null until set, so an unset list differs from an empty one.
     */
    private List<YiFenBean.YiFenListBean> list;
    private String score;
    private String red_money;
    private String background_img;

    public List<YiFenBean.YiFenListBean> getList() {
        return list;
    }

    public void setList(List<YiFenBean.YiFenListBean> list) {
        this.list = list;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRed_money() {
        return red_money;
    }

    public void setRed_money(String red_money) {
        this.red_money = red_money;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    /**
     * Static nested, so a row can be built and serialized without an outer YiFenBean instance.
     */
    public static class YiFenListBean implements Serializable {
        private String type;
        private String score;
        private String add_time;
        private String title;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
