/*
 * Models one collected entry: a selection flag, the entry's own id, and two nested Serializable
 * records for the goods and the factory. Callers fill the outer bean and attach Goods and Factory
 * through their setters. Nothing links CollectBean.id, Goods.goodsId and Factory.factoryId, so
 * keeping them consistent rests with whoever fills them. The selected flag is the only primitive
 * and defaults to false.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class CollectBean implements Serializable {
    /**
     * Holds no item data of its own; a caller can toggle it to mark the entry, and it starts false
     * for every new instance.
     */
    private boolean selected;
    private String id;
    private Goods goods;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * Static nested, so a Goods needs no enclosing CollectBean instance. It implements
     * Serializable so that serializing the outer bean with a non-null goods does not throw
     * NotSerializableException.
     */
    public static class Goods implements Serializable {
        private String thumbnail;
        private String name;
        private String status;
        private String is_sale;
        /**
         * price and rare_user_money are Strings, so any sum or comparison must parse them first.
         */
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


        /**
         * Separate from CollectBean.id; the two are set independently and nothing keeps them
         * equal.
         */
        private String goodsId;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }


    /**
     * Like goods, this nested record is null until setFactory runs, so readers must check it
     * before calling its getters.
     */
    private Factory factory;

    public Factory getFactory() {
        return factory;
    }

    public void setFactory(Factory factory) {
        this.factory = factory;
    }

    public static class Factory implements Serializable {
        private String factoryId;
        private String logo;
        private String nickName;

        public String getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

    }
}
