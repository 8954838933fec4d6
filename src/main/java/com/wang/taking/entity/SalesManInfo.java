/*
 * Carries a salesperson's avatar, user id and phone, plus a nested Myant_details that holds a
 * name. Every value is a String that stays null until its setter runs, and nothing is validated or
 * derived.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class SalesManInfo implements Serializable {
    private String avatar;
    /**
     * Kept as a nested object, not a flat name field. It must stay Serializable too, or
     * serializing the outer object fails with NotSerializableException.
     */
    private Myant_details myant_details;
    private String user_id;
    private String phone;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Myant_details getMyant_details() {
        return myant_details;
    }

    public void setMyant_details(Myant_details myant_details) {
        this.myant_details = myant_details;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public static class Myant_details implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
