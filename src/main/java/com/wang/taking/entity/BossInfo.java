/*
 * Maps a boss record response through Gson into a tree of nested objects. BossInfo holds a
 * BossMsg, a factory count, a user count and a leave string, and BossMsg in turn holds BossName,
 * BossPhone and RefuseLog sub-objects. Values come in from JSON and are read back through chained
 * getters such as getBoss_msg().getBoss_phone().getPhone(). Every nested type is a non-static
 * inner class, so instances made in code need an enclosing object. Any level can be null when its
 * key is absent, so each step of a chain needs a null check.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class BossInfo {

    @SerializedName("boss_msg")
    BossMsg boss_msg;
    @SerializedName("factorycount")
    FactoryCountMsg factorycount;
    /**
     * The field is named leave but binds to the JSON key leave_btn, so trace the server payload by
     * that key, not by the field name.
     */
    @SerializedName("leave_btn")
    String leave;
    /**
     * A payload without usercount or factorycount leaves these references null rather than count
     * objects with zero totals.
     */
    @SerializedName("usercount")
    UserCountMsg usercount;

    public BossMsg getBoss_msg() {
        return boss_msg;
    }

    public FactoryCountMsg getFactorycount() {
        return factorycount;
    }

    public String getLeave() {
        return leave;
    }

    public UserCountMsg getUsercount() {
        return usercount;
    }

    public void setBoss_msg(BossMsg boss_msg) {
        this.boss_msg = boss_msg;
    }

    public void setFactorycount(FactoryCountMsg factorycount) {
        this.factorycount = factorycount;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public void setUsercount(UserCountMsg usercount) {
        this.usercount = usercount;
    }

    /**
     * BossMsg splits the boss's identity across two sub-objects, boss_name and boss_phone, each
     * with its own user_id, alongside a plain boss_user_id string.
     */
    public class BossMsg {
        @SerializedName("add_time")
        String add_time;
        @SerializedName("boss_name")
        BossName boss_name;
        @SerializedName("boss_phone")
        BossPhone boss_phone;
        @SerializedName("boss_user_id")
        String boss_user_id;
        @SerializedName("refuse_log")
        RefuseLog refuse_log;
        /**
         * status is kept as a String, so any comparison must use equals on the text rather than a
         * numeric check.
         */
        @SerializedName("salesman_id")
        String salesman_id;
        @SerializedName("status")
        String status;

        public String getAdd_time() {
            return add_time;
        }

        public BossName getBoss_name() {
            return boss_name;
        }

        public BossPhone getBoss_phone() {
            return boss_phone;
        }

        public String getBoss_user_id() {
            return boss_user_id;
        }

        public RefuseLog getRefuse_log() {
            return refuse_log;
        }

        public String getSalesman_id() {
            return salesman_id;
        }

        public String getStatus() {
            return status;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setBoss_name(BossName boss_name) {
            this.boss_name = boss_name;
        }

        public void setBoss_phone(BossPhone boss_phone) {
            this.boss_phone = boss_phone;
        }

        public void setBoss_user_id(String boss_user_id) {
            this.boss_user_id = boss_user_id;
        }

        public void setRefuse_log(RefuseLog refuse_log) {
            this.refuse_log = refuse_log;
        }

        public void setSalesman_id(String salesman_id) {
            this.salesman_id = salesman_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * RefuseLog wraps a single explain string. When refuse_log is missing from the JSON,
         * getRefuse_log() returns null, so call getExplain() only after checking it.
         */
        public class RefuseLog{
            @SerializedName("explain")
            String explain;

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }
        }

        public class BossPhone{
            @SerializedName("avatar")
            String avatar;
            @SerializedName("merchant_level")
            String merchant_level;
            @SerializedName("phone")
            String phone;
            /**
             * user_id here is an int, while BossName.user_id and boss_user_id are Strings, so
             * matching them needs a conversion; for example, Integer.toString(42) gives the "42"
             * to compare against.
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

        public class BossName{
            @SerializedName("name")
            String name;
            @SerializedName("user_id")
            String user_id;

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
    }

    /**
     * FactoryCountMsg and UserCountMsg share the all_total and auth_total keys but are separate
     * classes. UserCountMsg adds upgrade_total, and neither can stand in for the other.
     */
    public class FactoryCountMsg{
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

    public class UserCountMsg{
        /**
         * Missing count keys read as 0, so a zero total cannot be told apart from an absent one.
         */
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
     * SubMenInfo is not the type of any BossInfo field, so parsing a BossInfo never creates it. It
     * describes a separate record whose user_name and user_phone are objects, not plain strings.
     */
    public class SubMenInfo{
        @SerializedName("user_id")
        String user_id;
        @SerializedName("user_name")
        UserName user_name;
        @SerializedName("user_phone")
        UserPhone user_phone;

        public String getUser_id() {
            return user_id;
        }

        public UserName getUser_name() {
            return user_name;
        }

        public UserPhone getUser_phone() {
            return user_phone;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(UserName user_name) {
            this.user_name = user_name;
        }

        public void setUser_phone(UserPhone user_phone) {
            this.user_phone = user_phone;
        }

        /**
         * UserPhone repeats the avatar, merchant_level and phone keys of BossPhone and adds
         * add_time, but it has no user_id; the id lives one level up in SubMenInfo.user_id.
         */
        public class UserPhone{
            @SerializedName("add_time")
            String add_time;
            @SerializedName("avatar")
            String avatar;
            @SerializedName("merchant_level")
            String merchant_level;
            @SerializedName("phone")
            String phone;

            public String getAdd_time() {
                return add_time;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMerchant_level() {
                return merchant_level;
            }

            public String getPhone() {
                return phone;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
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
        }

        /**
         * UserName holds only name, unlike BossName, which also carries a user_id.
         */
        public class UserName{
            @SerializedName("name")
            String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
