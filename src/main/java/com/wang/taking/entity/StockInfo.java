/*
 * Holds an add time, a title, a shareBt value and a nested UserMsg with a user id and name. All
 * values are Strings kept exactly as given.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class StockInfo implements Serializable {
    private String add_time;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }


    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String shareBt;

    public String getShareBt() {
        return shareBt;
    }

    public void setShareBt(String shareBt) {
        this.shareBt = shareBt;
    }

    /**
     * Starts null, so calling getUserMsg().getName() before a UserMsg is set throws
     * NullPointerException.
     */
    private UserMsg userMsg;

    public UserMsg getUserMsg() {
        return userMsg;
    }

    public void setUserMsg(UserMsg userMsg) {
        this.userMsg = userMsg;
    }

    /**
     * Static nested and Serializable, so it can be built without an outer instance and is
     * serialized along with StockInfo.
     */
    public static class UserMsg implements Serializable {
        private String user_id;
        private String name;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
