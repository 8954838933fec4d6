/*
 * Carries one registration entry decoded from JSON by Gson. Every value, including the ids, the
 * fee and the time, is a string under the key named in its @SerializedName, and the accessors just
 * read and write those private fields.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class RegistrationInformationBean {
    @SerializedName("level")
    private String level;                   //用户等级
    /**
     * The fee is text, so a JSON number 99 arrives as "99" and must be parsed before fees are
     * summed.
     */
    @SerializedName("ticket_price")
    private String ticket_price;            //报名费用
    @SerializedName("user_name")
    private String user_name;               //用户名
    @SerializedName("phone")
    private String phone;                   //电话
    /**
     * The time is kept in whatever string form the JSON used. Nothing here parses or validates it,
     * so sorting these strings orders them by text, not necessarily by time.
     */
    @SerializedName("add_time")
    private String add_time;                //添加时间
    /**
     * apply_user_id and invite_user_id come from separate keys. A JSON entry lacking
     * invite_user_id leaves that field null.
     */
    @SerializedName("apply_user_id")
    private String apply_user_id;           //报名用户id
    @SerializedName("invite_user_id")
    private String invite_user_id;          //邀请用户id
    @SerializedName("active_sn")
    private String active_sn;               //活动编号

    public String getActive_sn() {
        return active_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getApply_user_id() {
        return apply_user_id;
    }

    public String getInvite_user_id() {
        return invite_user_id;
    }

    public String getLevel() {
        return level;
    }

    public String getPhone() {
        return phone;
    }

    public String getTicket_price() {
        return ticket_price;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setActive_sn(String active_sn) {
        this.active_sn = active_sn;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setApply_user_id(String apply_user_id) {
        this.apply_user_id = apply_user_id;
    }

    public void setInvite_user_id(String invite_user_id) {
        this.invite_user_id = invite_user_id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTicket_price(String ticket_price) {
        this.ticket_price = ticket_price;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
