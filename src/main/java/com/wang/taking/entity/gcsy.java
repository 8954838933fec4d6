/*
 * Holds an int total and a String named list. A static ListBean pairs daytime with totalmoney and
 * prints both in toString.
 */
package com.wang.taking.entity;

public class gcsy {

    private int allmoney;
    /**
     * Held as one String, not as ListBean objects; any parsing of it is left to callers.
     */
    private String list;

    public int getAllmoney() {
        return allmoney;
    }

    public String getList() {
        return list;
    }

    public void setAllmoney(int allmoney) {
        this.allmoney = allmoney;
    }

    public void setList(String list) {
        this.list = list;
    }

    public static class ListBean {

        private String daytime;
        private String totalmoney;

        public String getDaytime() {
            return daytime;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setDaytime(String daytime) {
            this.daytime = daytime;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }

        /**
         * For daytime d and totalmoney m it returns ListBean{daytime='d', totalmoney='m'}, and a
         * null field prints as null.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "daytime='" + daytime + '\'' +
                    ", totalmoney='" + totalmoney + '\'' +
                    '}';
        }
    }
}
