/*
 * Serializable account snapshot: id and token, profile texts, level and merchant values, flags,
 * balance, several URL strings and contact values. It also holds share rules in a nested
 * Shares_msg and two related-user records in the nested Father and Ys_father types. Every accessor
 * stores or returns the value as given, with no parsing, validation or link between fields. Most
 * values are Strings and start null, while the ints mer_level, is_bank and sign_type start at 0
 * and the booleans xinren_pic and go_sign_url start at false, so an unset value of those cannot be
 * told from a real 0 or false. No field is transient, so default Java serialization writes all of
 * them, and each nested type must stay Serializable for that to work when its field is set.
 */
package com.wang.taking.ui.login.model;

import java.io.Serializable;

public class LoginUserInfo implements Serializable {
    /**
     * Text, so comparisons with other ids must use equals, not ==.
     */
    private String user_id;
    /**
     * Returned as stored. Nothing here checks expiry or format, so callers get whatever text was
     * last set.
     */
    private String token;
    private String is_auth;
    /**
     * mer_level (int) and merchant_level (String) are two independent fields, and setting one does
     * not update the other.
     */
    private int mer_level;
    private String nickname;
    private String user_name;
    private String sex;
    private String name;
    private String phone;
    private String avatar;
    private String merchant_level;
    private String is_salesman;
    private String payment_password;
    /**
     * Balance is text, so arithmetic on it needs a parse by the caller, and a null value passes
     * through getBalance unchanged.
     */
    private String balance;
    private String union_pic;
    /**
     * factory_login_url, union_pic and coupon_share_url are kept as raw strings, and nothing here
     * checks that they form a valid address.
     */
    private String factory_login_url;
    /**
     * An int flag, so an unset value reads 0.
     */
    private int is_bank;
    /**
     * Null until set, so callers reading share rules must check it before calling its getters.
     */
    private Shares_msg shares_msg;
    /**
     * Primitive boolean defaulting to false, read through isXinren_pic following the is-prefix
     * convention for booleans.
     */
    private boolean xinren_pic;
    private String qq;
    private String wx;
    private String jx_end;
    /**
     * A boolean flag, not a URL string, and false until set.
     */
    private boolean go_sign_url;
    /**
     * Primitive int that reads 0 both when unset and when set to 0.
     */
    private int sign_type;
    private String coupon_share_url;
    private String level_alias;
    /**
     * A ratio held as text. Nothing here parses or bounds it, so a caller computing with it must
     * parse it and handle null.
     */
    private String red_ratio;
    private String vip_is_valid;
    private String is_long;
    private String level;
    private String is_ant_friend;
    private String mer_is_firm;
    /**
     * is_vip, vip_is_valid and level are separate Strings, and no rule here ties them together.
     */
    private String is_vip;
    /**
     * Stored and returned as given, with no format check.
     */
    private String id_card_number;
    /**
     * Father and Ys_father have the same five fields but are distinct classes, so a value of one
     * cannot be assigned to a field of the other without copying each field.
     */
    private Father father;
    /**
     * Null until set, independently of father.
     */
    private Ys_father ys_father;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public int getMer_level() {
        return mer_level;
    }

    public void setMer_level(int mer_level) {
        this.mer_level = mer_level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMerchant_level() {
        return merchant_level;
    }

    public void setMerchant_level(String merchant_level) {
        this.merchant_level = merchant_level;
    }

    public String getIs_salesman() {
        return is_salesman;
    }

    public void setIs_salesman(String is_salesman) {
        this.is_salesman = is_salesman;
    }

    public String getPayment_password() {
        return payment_password;
    }

    public void setPayment_password(String payment_password) {
        this.payment_password = payment_password;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUnion_pic() {
        return union_pic;
    }

    public void setUnion_pic(String union_pic) {
        this.union_pic = union_pic;
    }

    public String getFactory_login_url() {
        return factory_login_url;
    }

    public void setFactory_login_url(String factory_login_url) {
        this.factory_login_url = factory_login_url;
    }

    public int getIs_bank() {
        return is_bank;
    }

    public void setIs_bank(int is_bank) {
        this.is_bank = is_bank;
    }

    public Shares_msg getShares_msg() {
        return shares_msg;
    }

    public void setShares_msg(Shares_msg shares_msg) {
        this.shares_msg = shares_msg;
    }

    public boolean isXinren_pic() {
        return xinren_pic;
    }

    public void setXinren_pic(boolean xinren_pic) {
        this.xinren_pic = xinren_pic;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getJx_end() {
        return jx_end;
    }

    public void setJx_end(String jx_end) {
        this.jx_end = jx_end;
    }

    public boolean isGo_sign_url() {
        return go_sign_url;
    }

    public void setGo_sign_url(boolean go_sign_url) {
        this.go_sign_url = go_sign_url;
    }

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    public String getCoupon_share_url() {
        return coupon_share_url;
    }

    public void setCoupon_share_url(String coupon_share_url) {
        this.coupon_share_url = coupon_share_url;
    }

    public String getLevel_alias() {
        return level_alias;
    }

    public void setLevel_alias(String level_alias) {
        this.level_alias = level_alias;
    }

    public String getRed_ratio() {
        return red_ratio;
    }

    public void setRed_ratio(String red_ratio) {
        this.red_ratio = red_ratio;
    }

    public String getVip_is_valid() {
        return vip_is_valid;
    }

    public void setVip_is_valid(String vip_is_valid) {
        this.vip_is_valid = vip_is_valid;
    }

    public String getIs_long() {
        return is_long;
    }

    public void setIs_long(String is_long) {
        this.is_long = is_long;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIs_ant_friend() {
        return is_ant_friend;
    }

    public void setIs_ant_friend(String is_ant_friend) {
        this.is_ant_friend = is_ant_friend;
    }

    public String getMer_is_firm() {
        return mer_is_firm;
    }

    public void setMer_is_firm(String mer_is_firm) {
        this.mer_is_firm = mer_is_firm;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getId_card_number() {
        return id_card_number;
    }

    public void setId_card_number(String id_card_number) {
        this.id_card_number = id_card_number;
    }

    public Father getFather() {
        return father;
    }

    public void setFather(Father father) {
        this.father = father;
    }

    public Ys_father getYs_father() {
        return ys_father;
    }

    public void setYs_father(Ys_father ys_father) {
        this.ys_father = ys_father;
    }

    /**
     * Static nested and Serializable, so it can be built on its own and written out with its outer
     * object.
     */
    public static class Father implements Serializable {
        private String user_id;
        private String nickname;
        private String avatar;
        private String wx;
        private String name;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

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

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Four text values in two pairs, each a shares value with its rules text, and nothing checks
     * that a pair is filled together.
     */
    public static class Shares_msg implements Serializable {
        private String ly_shares;
        private String ly_rules;
        private String ant_shares;
        private String ant_rules;

        public String getLy_shares() {
            return ly_shares;
        }

        public void setLy_shares(String ly_shares) {
            this.ly_shares = ly_shares;
        }

        public String getLy_rules() {
            return ly_rules;
        }

        public void setLy_rules(String ly_rules) {
            this.ly_rules = ly_rules;
        }

        public String getAnt_shares() {
            return ant_shares;
        }

        public void setAnt_shares(String ant_shares) {
            this.ant_shares = ant_shares;
        }

        public String getAnt_rules() {
            return ant_rules;
        }

        public void setAnt_rules(String ant_rules) {
            this.ant_rules = ant_rules;
        }

    }

    /**
     * Same field set as Father but a separate type, so a change to one class's fields is not
     * reflected in the other.
     */
    public static class Ys_father implements Serializable {
        private String user_id;
        private String nickname;
        private String avatar;
        private String wx;
        private String name;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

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

        public String getWx() {
            return wx;
        }

        public void setWx(String wx) {
            this.wx = wx;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
