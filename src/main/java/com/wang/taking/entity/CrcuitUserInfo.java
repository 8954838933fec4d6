/*
 * Holds user counts and a list of users read from JSON, with the whole structure Serializable. The
 * three counts are ints and become 0 when their keys are absent. The user list is declared as
 * ArrayList, so Gson fills it with that concrete type.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CrcuitUserInfo implements Serializable{

    @SerializedName("all_total")
    int all_total;

    @SerializedName("auth_total")
    int auth_total;

    @SerializedName("upgrade_total")
    int upgrade_total;
    /**
     * The blank line after the annotation does not matter, since it still applies to userList.
     */
    @SerializedName("userList")

    ArrayList<CrcuitUserBean> userList;

    public int getAll_total() {
        return all_total;
    }

    public int getAuth_total() {
        return auth_total;
    }

    public int getUpgrade_total() {
        return upgrade_total;
    }

    public ArrayList<CrcuitUserBean> getUserList() {
        return userList;
    }

    public void setAll_total(int all_total) {
        this.all_total = all_total;
    }

    public void setAuth_total(int auth_total) {
        this.auth_total = auth_total;
    }

    public void setUpgrade_total(int upgrade_total) {
        this.upgrade_total = upgrade_total;
    }

    public void setUserList(ArrayList<CrcuitUserBean> userList) {
        this.userList = userList;
    }

    /**
     * Being a non-static inner class, each user carries a hidden reference to an enclosing
     * CrcuitUserInfo, and Java serialization writes that reference too. The outer class must
     * therefore stay Serializable.
     */
    public class CrcuitUserBean implements Serializable {

        @SerializedName("phone")
        String phone;

        @SerializedName("add_time")
        String add_time;

        @SerializedName("leveltext")
        String leveltext;

        /**
         * A primitive int, so a missing or null "user_id" key reads as 0.
         */
        @SerializedName("user_id")
        int user_id;

        @SerializedName("name")
        String name;

        @SerializedName("statustext")
        String statustext;

        public String getAdd_time() {
            return add_time;
        }

        public String getLeveltext() {
            return leveltext;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getStatustext() {
            return statustext;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setLeveltext(String leveltext) {
            this.leveltext = leveltext;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatustext(String statustext) {
            this.statustext = statustext;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
