/*
 * Holds inway, valid and invalid values as Strings, plus a list of VanguardUser rows with phone,
 * add and end times, money, diff_money and name. Values are stored and returned as given, and no
 * total or count is computed from the list.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class VanguardDetailData implements Serializable {
    private String inway;
    /**
     * valid and invalid are independent strings. Nothing ties them to the number of entries in
     * list, so a list of 5 users can sit beside any counts.
     */
    private String valid;
    private String invalid;
    private List<VanguardDetailData.VanguardUser> list;

    public String getInway() {
        return inway;
    }

    public void setInway(String inway) {
        this.inway = inway;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getInvalid() {
        return invalid;
    }

    public void setInvalid(String invalid) {
        this.invalid = invalid;
    }

    public List<VanguardDetailData.VanguardUser> getList() {
        return list;
    }

    public void setList(List<VanguardDetailData.VanguardUser> list) {
        this.list = list;
    }

    /**
     * Static nested and Serializable, so each row serializes with the outer object.
     */
    public static class VanguardUser implements Serializable {
        private String phone;
        private String add_time;
        private String end_time;
        private String money;
        /**
         * Taken as given, not computed from money. A row with money "30" keeps whatever diff_money
         * was set.
         */
        private String diff_money;
        private String name;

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

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDiff_money() {
            return diff_money;
        }

        public void setDiff_money(String diff_money) {
            this.diff_money = diff_money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
