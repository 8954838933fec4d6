/*
 * Describes a transfer counterpart: avatar, phone, id, a nested details object holding a name, and
 * two int fields, withdraw_money and is_verify.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class TransferUser implements Serializable {
    private String avatar;
    private String phone;
    private String id;
    private TransferDetailsBean details;
    /**
     * Primitive ints start at 0, so a value that was never set reads as 0, the same as an explicit
     * 0. Nothing above Integer.MAX_VALUE (2147483647) can be held.
     */
    private int withdraw_money;
    private int is_verify;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public TransferDetailsBean getDetails() {
        return details;
    }

    public void setDetails(TransferDetailsBean details) {
        this.details = details;
    }

    public int getWithdraw_money() {
        return withdraw_money;
    }

    public void setWithdraw_money(int withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public int getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(int is_verify) {
        this.is_verify = is_verify;
    }


    /**
     * Holds only a name. getDetails() returns null until setDetails is called.
     */
    public static class TransferDetailsBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
