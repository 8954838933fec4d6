/*
 * Serializable record made of a nested user message and an xf_money string. The user message holds
 * an id, a phone, an avatar and a transfer-details object with its own name and user_id. All three
 * levels implement Serializable, so the whole tree can be passed through Java serialization.
 * Fields are read and written only through plain getters and setters.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class VerifyBean implements Serializable {
    /**
     * Null until set; getUser_msg returns this same object, not a copy.
     */
    private UserMsgBean user_msg;
    /**
     * Kept as a String, so parsing the amount is left to callers.
     */
    private String xf_money;

    public UserMsgBean getUser_msg() {
        return user_msg;
    }

    public String getXf_money() {
        return xf_money;
    }

    public void setUser_msg(UserMsgBean user_msg) {
        this.user_msg = user_msg;
    }

    public void setXf_money(String xf_money) {
        this.xf_money = xf_money;
    }

    /**
     * Static nested class, so it can be created without a VerifyBean instance.
     */
    public static class UserMsgBean implements Serializable{

        private int user_id;
        private String phone;
        private String avatar;
        /**
         * Null until set; this class does not compare it with its own user_id.
         */
        private TransferDetailsBean transfer_details;

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public TransferDetailsBean getTransfer_details() {
            return transfer_details;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTransfer_details(TransferDetailsBean transfer_details) {
            this.transfer_details = transfer_details;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public static class TransferDetailsBean implements Serializable{

            private String name;
            /**
             * An int field separate from the outer user_id; it defaults to 0 when never set.
             */
            private int user_id;

            public String getName() {
                return name;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
