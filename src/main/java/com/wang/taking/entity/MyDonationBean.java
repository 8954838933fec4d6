/*
 * Serializable donation summary: a nested MyUser with avatar and nickname, a totalMoney string,
 * and an ArrayList of DonationRecord entries, each holding money and add_time. The total is stored
 * as given; nothing here sums the records to produce it.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MyDonationBean implements Serializable {
    private MyDonationBean.MyUser user;
    private String totalMoney;
    /**
     * Declared as ArrayList rather than List, so setDonationRecord accepts only that concrete
     * type, and other List implementations must be copied into one first.
     */
    private ArrayList<MyDonationBean.DonationRecord> donationRecord;

    public MyDonationBean.MyUser getUser() {
        return user;
    }

    public void setUser(MyDonationBean.MyUser user) {
        this.user = user;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public ArrayList<MyDonationBean.DonationRecord> getDonationRecord() {
        return donationRecord;
    }

    public void setDonationRecord(ArrayList<MyDonationBean.DonationRecord> donationRecord) {
        this.donationRecord = donationRecord;
    }

    /**
     * Static nested entry with money and add_time as text, both null until set.
     */
    public static class DonationRecord implements Serializable {
        private String money;
        private String add_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

    }

    /**
     * Static nested user profile of avatar and nickname.
     */
    public static class MyUser implements Serializable {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

    }

}
