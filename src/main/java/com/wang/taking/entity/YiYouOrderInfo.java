/*
 * Holds a titled list of Order rows. title is one String and list holds the Order entries. Each
 * Order has an inValid flag and five Strings: date, id, payMoney, hySy and sy. inValid is a
 * primitive boolean, so it reads false when never set, while every String field reads null.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class YiYouOrderInfo implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Order implements Serializable {
        /**
         * The accessor for inValid is isInValid, following the boolean getter pattern for this
         * exact field name.
         */
        private boolean inValid;
        private String date;
        private String id;
        /**
         * payMoney, hySy and sy are Strings, so they must be parsed before being summed or
         * compared as numbers.
         */
        private String payMoney;
        private String hySy;
        private String sy;

        public boolean isInValid() {
            return inValid;
        }

        public void setInValid(boolean inValid) {
            this.inValid = inValid;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getHySy() {
            return hySy;
        }

        public void setHySy(String hySy) {
            this.hySy = hySy;
        }

        public String getSy() {
            return sy;
        }

        public void setSy(String sy) {
            this.sy = sy;
        }

    }


    /**
     * list is declared after the nested class but is an ordinary instance field. It stays null
     * until setList is called and is stored by reference.
     */
    private List<Order> list;

    public List<Order> getList() {
        return list;
    }

    public void setList(List<Order> list) {
        this.list = list;
    }
}
