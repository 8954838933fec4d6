/*
 * Bundles two total counts with a list of CrcuitFactoryBean rows, each giving a factory name, a
 * contact name and phone, an add time and a status text. The totals are independent Strings, not
 * derived from factoryList, so they need not match its size.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CrcuitFactoryInfo implements Serializable {
    private String all_total;
    private String auth_total;
    /**
     * Typed as ArrayList, which is Serializable, so the outer bean can be written out with the
     * list in place. It is null until setFactoryList runs, so callers must check before iterating.
     */
    private ArrayList<CrcuitFactoryInfo.CrcuitFactoryBean> factoryList;

    public String getAll_total() {
        return all_total;
    }

    public void setAll_total(String all_total) {
        this.all_total = all_total;
    }

    public String getAuth_total() {
        return auth_total;
    }

    public void setAuth_total(String auth_total) {
        this.auth_total = auth_total;
    }

    public ArrayList<CrcuitFactoryInfo.CrcuitFactoryBean> getFactoryList() {
        return factoryList;
    }

    public void setFactoryList(ArrayList<CrcuitFactoryInfo.CrcuitFactoryBean> factoryList) {
        this.factoryList = factoryList;
    }

    /**
     * Static and Serializable, so rows can be built on their own and still be written out inside
     * the list.
     */
    public static class CrcuitFactoryBean implements Serializable {
        private String factory_name;
        private String name;
        private String phone;
        private String add_time;
        /**
         * statustext is ready-made text; the row holds no separate status field to derive it from.
         */
        private String statustext;

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getStatustext() {
            return statustext;
        }

        public void setStatustext(String statustext) {
            this.statustext = statustext;
        }

    }

}
