/*
 * Carries a page of goods on sale together with three counts (sale_number, max_diff_number,
 * total_number), a tips text and a share_data object. The goods come as a list of
 * OnSalesGoodsBean, each holding strings for id, name, share title and url, icon, description,
 * thumbnail, price, sales and two money amounts. All members are plain getters and setters that
 * store and return values as given.
 */
package com.wang.taking.entity;

import java.util.List;
import java.io.Serializable;

public class OnSalesGoodsInfo implements Serializable {
    private List<OnSalesGoodsBean> goods_list;
    /**
     * The three counts are primitive ints, so they read 0 when never set; no relation between them
     * is enforced here, so callers must check any bounds they rely on.
     */
    private int sale_number;
    private int max_diff_number;
    private int total_number;
    private String tips;
    /**
     * ShareBean declares no fields, so this object carries no data beyond being present or null.
     */
    private ShareBean share_data;

    public List<OnSalesGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<OnSalesGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    public int getSale_number() {
        return sale_number;
    }

    public void setSale_number(int sale_number) {
        this.sale_number = sale_number;
    }

    public int getMax_diff_number() {
        return max_diff_number;
    }

    public void setMax_diff_number(int max_diff_number) {
        this.max_diff_number = max_diff_number;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public ShareBean getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareBean share_data) {
        this.share_data = share_data;
    }

    /**
     * Every value, including price, sales and the money amounts, is a String, so a caller doing
     * arithmetic must parse it and handle null or non-numeric text itself.
     */
    public static class OnSalesGoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        /**
         * Share title and url live on each goods entry, so two entries may carry different values;
         * nothing here falls back to share_data when they are null.
         */
        private String share_title;
        private String share_url;
        private String icon;
        private String desc;
        private String thumbnail;
        private String price;
        private String sales;
        private String get_money;
        private String rare_user_money;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getGet_money() {
            return get_money;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
        }

        public String getRare_user_money() {
            return rare_user_money;
        }

        public void setRare_user_money(String rare_user_money) {
            this.rare_user_money = rare_user_money;
        }

    }

    /**
     * Has no members; it still implements Serializable so that share_data does not stop the
     * enclosing object from being serialized.
     */
    public static class ShareBean implements Serializable {
    }

}
