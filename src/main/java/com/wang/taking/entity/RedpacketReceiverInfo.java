/*
 * Describes a red packet receiver as two parts: a ReceiverBase with an avatar and a NameBean
 * (name, user id), and an AccountInfo with balance and redpack amounts. Reaching the user id takes
 * the chain getBaseInfo().getNameBean().getUser_id(), and each step returns null if that part was
 * never set.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class RedpacketReceiverInfo implements Serializable {
    private ReceiverBase baseInfo;

    public ReceiverBase getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ReceiverBase baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Balance and redpack are Strings, so any arithmetic on them needs parsing first.
     */
    public static class AccountInfo implements Serializable {
        private String balance;
        private String redpack;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getRedpack() {
            return redpack;
        }

        public void setRedpack(String redpack) {
            this.redpack = redpack;
        }

    }

    public static class ReceiverBase implements Serializable {
        private String avatar;
        private NameBean nameBean;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public NameBean getNameBean() {
            return nameBean;
        }

        public void setNameBean(NameBean nameBean) {
            this.nameBean = nameBean;
        }

        /**
         * NameBean is nested two levels deep, so code outside must name it as
         * RedpacketReceiverInfo.ReceiverBase.NameBean.
         */
        public static class NameBean implements Serializable {
            private String name;
            private String user_id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

        }

    }


    /**
     * Declared after the nested types; placement does not matter, and it is null until
     * setAccountInfo is called.
     */
    private AccountInfo accountInfo;

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }
}
