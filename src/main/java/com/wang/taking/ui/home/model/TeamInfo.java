/*
 * Serializable record of one team or invite entry: ids, score values, a group state, date and time
 * strings, invite counts and an order id. It also holds nested objects for the inviter's nickname
 * and for user display data. Two fields, user and user_msg, share the nested User type but are
 * separate and never synced, so which one is filled decides what a reader sees. All fields are
 * Strings or nested objects and stay null until set.
 */
package com.wang.taking.ui.home.model;

import java.io.Serializable;

public class TeamInfo implements Serializable {
    private Invite_msg invite_msg;
    private String score;
    /**
     * Inside this file the simple name User resolves to the nested TeamInfo.User, not to any
     * top-level User class, so code that imports another User must qualify this one as
     * TeamInfo.User.
     */
    private User user;
    private String id;
    private String user_id;
    private String group_id;
    /**
     * score, get_score and group_score are three separate text values, and none is derived from
     * the others here.
     */
    private String get_score;
    private String group_score;
    private String year_month_day;
    private String is_group;
    private String group_number;
    private String status;
    private String add_time;
    private String invite_number;
    /**
     * Same type as user but an independent slot, so setting one leaves the other unchanged.
     */
    private User user_msg;

    public Invite_msg getInvite_msg() {
        return invite_msg;
    }

    public void setInvite_msg(Invite_msg invite_msg) {
        this.invite_msg = invite_msg;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGet_score() {
        return get_score;
    }

    public void setGet_score(String get_score) {
        this.get_score = get_score;
    }

    public String getGroup_score() {
        return group_score;
    }

    public void setGroup_score(String group_score) {
        this.group_score = group_score;
    }

    public String getYear_month_day() {
        return year_month_day;
    }

    public void setYear_month_day(String year_month_day) {
        this.year_month_day = year_month_day;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public String getGroup_number() {
        return group_number;
    }

    public void setGroup_number(String group_number) {
        this.group_number = group_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getInvite_number() {
        return invite_number;
    }

    public void setInvite_number(String invite_number) {
        this.invite_number = invite_number;
    }

    public User getUser_msg() {
        return user_msg;
    }

    public void setUser_msg(User user_msg) {
        this.user_msg = user_msg;
    }

    /**
     * Holds only a nickname, so the inviter has no avatar in this type.
     */
    public static class Invite_msg implements Serializable {
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

    }

    public static class User implements Serializable {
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



    /**
     * An ordinary instance field even though it sits after the nested classes, and it is null
     * until set.
     */
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

}
