/*
 * Groups Footprint entries under one group label. Each Footprint carries its own history id, goods
 * id and selection flag, plus a nested Goods record with thumbnail, name, status, sale flag, price
 * and rare_user_money. All three levels are Serializable, so a whole group can be written as one
 * object graph if the list implementation set on it is serializable too.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class FootprintGroup implements Serializable {
    /**
     * Null until setList runs. An empty list and a missing one are different states, so callers
     * should check for null before iterating.
     */
    private List<Footprint> list;
    private String group;

    public List<Footprint> getList() {
        return list;
    }

    public void setList(List<Footprint> list) {
        this.list = list;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public static class Footprint implements Serializable {
        private String historyId;
        /**
         * Starts false for each entry; toggling it on one Footprint does not affect the others in
         * the list.
         */
        private boolean selected;
        private Goods goods;
        /**
         * goodsId sits on the Footprint, not inside Goods, and nothing here keeps it in step with
         * the nested goods record.
         */
        private String goodsId;

        public String getHistoryId() {
            return historyId;
        }

        public void setHistoryId(String historyId) {
            this.historyId = historyId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public Goods getGoods() {
            return goods;
        }

        public void setGoods(Goods goods) {
            this.goods = goods;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        /**
         * Shares six field names with CollectBean.Goods but is a separate type, so values cannot
         * be passed between the two without copying.
         */
        public static class Goods implements Serializable {
            private String thumbnail;
            private String name;
            private String status;
            /**
             * is_sale is text rather than boolean, and price is text as well, so both need parsing
             * before use in logic or arithmetic.
             */
            private String is_sale;
            private String price;
            private String rare_user_money;

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIs_sale() {
                return is_sale;
            }

            public void setIs_sale(String is_sale) {
                this.is_sale = is_sale;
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

        }

    }

}
