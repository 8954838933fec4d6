/*
 * Maps a JSON object with three nested parts: factorycount and usercount carry integer totals, and
 * staff_msg carries one staff record with nested refuse_log, staff_name and staff_phone objects.
 * Each nested type is a non-static inner class, so Java code creating one needs an enclosing
 * instance, and RefuseLog, StaffName and StaffPhone need a StaffMsg rather than a StaffInfo.
 * Unlike ShopData, none of these types implements Serializable. Getters return the objects as
 * stored, so a missing key reaches callers as null.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class StaffInfo {

    /**
     * These fields have no access modifier, so code in com.wang.taking.entity can read or set them
     * directly and bypass the setters.
     */
    @SerializedName("factorycount")
    FactoryMsg factorycount;
    @SerializedName("staff_msg")
    StaffMsg staff_msg;
    @SerializedName("usercount")
    UserMsg usercount;

    public FactoryMsg getFactorycount() {
        return factorycount;
    }

    public StaffMsg getStaff_msg() {
        return staff_msg;
    }

    public UserMsg getUsercount() {
        return usercount;
    }

    public void setFactorycount(FactoryMsg factorycount) {
        this.factorycount = factorycount;
    }

    public void setStaff_msg(StaffMsg staff_msg) {
        this.staff_msg = staff_msg;
    }

    public void setUsercount(UserMsg usercount) {
        this.usercount = usercount;
    }

    /**
     * The three totals are int, so an absent key leaves 0 and cannot be told apart from a real
     * count of zero. A fractional value in the JSON fails the parse.
     */
    public class UserMsg {
        @SerializedName("all_total")
        int all_total;
        @SerializedName("auth_total")
        int auth_total;
        @SerializedName("upgrade_total")
        int upgrade_total;
        public int getAll_total() {
            return all_total;
        }

        public int getAuth_total() {
            return auth_total;
        }

        public int getUpgrade_total() {
            return upgrade_total;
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
    }

    /**
     * Reads the same all_total and auth_total keys as UserMsg but has no upgrade_total. The two
     * classes are separate types and cannot be swapped.
     */
    public class FactoryMsg {

        @SerializedName("all_total")
        int all_total;
        @SerializedName("auth_total")
        int auth_total;

        public int getAll_total() {
            return all_total;
        }

        public int getAuth_total() {
            return auth_total;
        }

        public void setAll_total(int all_total) {
            this.all_total = all_total;
        }

        public void setAuth_total(int auth_total) {
            this.auth_total = auth_total;
        }
    }

    /**
     * refuse_log, staff_name and staff_phone are objects that stay null when their keys are
     * absent, so check each one before calling its getters.
     */
    public class StaffMsg {
        @SerializedName("add_time")
        String add_time;
        @SerializedName("refuse_log")
        RefuseLog refuse_log;
        @SerializedName("salesman_id")
        String salesman_id;
        @SerializedName("salesman_user_id")
        String salesman_user_id;
        /**
         * status is text, so compare it with equals rather than ==.
         */
        @SerializedName("status")
        String status;
        /**
         * staff_phone holds avatar, merchant_level, phone and user_id, not just a phone number;
         * staff_name holds user_id and name.
         */
        @SerializedName("staff_phone")
        StaffPhone staff_phone;
        @SerializedName("staff_name")
        StaffName staff_name;


        public String getAdd_time() {
            return add_time;
        }

        public RefuseLog getRefuse_log() {
            return refuse_log;
        }

        public String getSalesman_id() {
            return salesman_id;
        }

        public String getSalesman_user_id() {
            return salesman_user_id;
        }

        public StaffName getStaff_name() {
            return staff_name;
        }

        public StaffPhone getStaff_phone() {
            return staff_phone;
        }

        public String getStatus() {
            return status;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setRefuse_log(RefuseLog refuse_log) {
            this.refuse_log = refuse_log;
        }

        public void setSalesman_id(String salesman_id) {
            this.salesman_id = salesman_id;
        }

        public void setSalesman_user_id(String salesman_user_id) {
            this.salesman_user_id = salesman_user_id;
        }

        public void setStaff_name(StaffName staff_name) {
            this.staff_name = staff_name;
        }

        public void setStaff_phone(StaffPhone staff_phone) {
            this.staff_phone = staff_phone;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Wraps the single explain string from the refuse_log object.
         */
        public class RefuseLog {
            @SerializedName("explain")
            String explain;

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }
        }

        public class StaffName {
            @SerializedName("user_id")
            String user_id;
            @SerializedName("name")
            String name;
            public String getName() {
                return name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }

        /**
         * user_id is an int here, while StaffName and SignUpBean keep user_id as a String.
         * Matching the same user across them needs a conversion such as
         * String.valueOf(getUser_id()).
         */
        public class StaffPhone {
            @SerializedName("avatar")
            String avatar;
            @SerializedName("merchant_level")
            String merchant_level;
            @SerializedName("phone")
            String phone;
            /**
             * An absent user_id leaves 0, which reads the same as an id of 0.
             */
            @SerializedName("user_id")
            int user_id;
            public String getAvatar() {
                return avatar;
            }

            public String getMerchant_level() {
                return merchant_level;
            }

            public String getPhone() {
                return phone;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setMerchant_level(String merchant_level) {
                this.merchant_level = merchant_level;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
