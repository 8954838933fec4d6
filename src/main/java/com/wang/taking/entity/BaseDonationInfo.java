/*
 * Serializable aggregate holding a projects block of type SetFirmInfo, the totalMoney and
 * totalTimes strings, and a moneyTopUser list of BonationFeeInfo entries. Each entry pairs a money
 * string with an OfferInfo user that holds a nickname and an avatar. The nesting runs from
 * BaseDonationInfo to BonationFeeInfo to OfferInfo, and every level is static and Serializable, so
 * the graph serializes together. The nested Projects class, which holds only a status string, is a
 * different type from the SetFirmInfo used by projects.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseDonationInfo implements Serializable {
    /**
     * Typed as SetFirmInfo rather than Projects, so getProjects() exposes id, title, end_time and
     * the other SetFirmInfo fields.
     */
    private BaseDonationInfo.SetFirmInfo projects;
    /**
     * totalMoney and totalTimes are strings, so any sum or count taken from them needs parsing
     * first.
     */
    private String totalMoney;
    private String totalTimes;
    /**
     * Declared as ArrayList; an unset value is null rather than an empty list, so iterating it
     * needs a null check.
     */
    private ArrayList<BaseDonationInfo.BonationFeeInfo> moneyTopUser;

    public BaseDonationInfo.SetFirmInfo getProjects() {
        return projects;
    }

    public void setProjects(BaseDonationInfo.SetFirmInfo projects) {
        this.projects = projects;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(String totalTimes) {
        this.totalTimes = totalTimes;
    }

    public ArrayList<BaseDonationInfo.BonationFeeInfo> getMoneyTopUser() {
        return moneyTopUser;
    }

    public void setMoneyTopUser(ArrayList<BaseDonationInfo.BonationFeeInfo> moneyTopUser) {
        this.moneyTopUser = moneyTopUser;
    }

    /**
     * Referenced from outside as BaseDonationInfo.BonationFeeInfo; its OfferInfo is nested one
     * level deeper.
     */
    public static class BonationFeeInfo implements Serializable {
        private BaseDonationInfo.BonationFeeInfo.OfferInfo user;
        private String money;

        public BaseDonationInfo.BonationFeeInfo.OfferInfo getUser() {
            return user;
        }

        public void setUser(BaseDonationInfo.BonationFeeInfo.OfferInfo user) {
            this.user = user;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        /**
         * Both fields start null, and an entry whose user was never set returns null from
         * getUser() before these are reached.
         */
        public static class OfferInfo implements Serializable {
            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

        }
    }

    /**
     * Eight string fields; end_time, status and rec_money are kept as text, so dates, states and
     * amounts are not parsed here.
     */
    public static class SetFirmInfo implements Serializable {
        private String id;
        private String title;
        private String description;
        private String company_name;
        private String end_time;
        private String status;
        private String rec_money;
        private String imgPath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRec_money() {
            return rec_money;
        }

        public void setRec_money(String rec_money) {
            this.rec_money = rec_money;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

    }

    /**
     * Holds only a status string; it shares that field name with SetFirmInfo, but neither class
     * refers to the other.
     */
    public static class Projects implements Serializable {

        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
