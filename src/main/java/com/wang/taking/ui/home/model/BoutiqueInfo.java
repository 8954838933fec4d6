/*
 * Serializable holder for a boutique section: a background picture string, a background colour
 * string and a list of BoutiqueGoods entries. Each BoutiqueGoods carries an id, thumbnail, name,
 * price, a rare_user_money value, an is_boutique flag as text and an is_deposit flag as an int.
 * The list field is declared after the nested class, but it is an ordinary instance field of the
 * outer type.
 */
package com.wang.taking.ui.home.model;

import java.util.List;
import java.io.Serializable;

public class BoutiqueInfo implements Serializable {
    private String bg_pic;
    /**
     * Kept as raw text. Nothing here parses it into a colour, so a malformed value passes through
     * unchanged.
     */
    private String bg_color;

    public String getBg_pic() {
        return bg_pic;
    }

    public void setBg_pic(String bg_pic) {
        this.bg_pic = bg_pic;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public static class BoutiqueGoods implements Serializable {
        private String goods_id;
        private String thumbnail;
        private String goods_name;
        private String price;
        private String rare_user_money;
        private String is_boutique;
        /**
         * Primitive int, so it reads 0 when unset, while is_boutique, a String, reads null in the
         * same case.
         */
        private int is_deposit;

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

        public String getRare_user_money() {
            return rare_user_money;
        }

        public void setRare_user_money(String rare_user_money) {
            this.rare_user_money = rare_user_money;
        }

        public String getIs_boutique() {
            return is_boutique;
        }

        public void setIs_boutique(String is_boutique) {
            this.is_boutique = is_boutique;
        }

        public int getIs_deposit() {
            return is_deposit;
        }

        public void setIs_deposit(int is_deposit) {
            this.is_deposit = is_deposit;
        }

    }


    /**
     * Stored as given and null until set.
     */
    private List<BoutiqueGoods> goods_list;

    public List<BoutiqueGoods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<BoutiqueGoods> goods_list) {
        this.goods_list = goods_list;
    }
}
