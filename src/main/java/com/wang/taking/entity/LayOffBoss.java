/*
 * Holds one record that Gson decodes from JSON, with each SerializedName key tying a field to a
 * response key. The boss's name and avatar arrive as nested objects under boss_details and
 * boss_msg. A reader therefore goes two steps, e.g. getBoss_details().getName(), and either step
 * is null when its key is missing.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class LayOffBoss {
    /**
     * Non-static inner class, so code that builds one itself needs an enclosing record, as in
     * record.new BossMsg().
     */
    public class BossMsg{
        public String getAvatar() {
            return avatar;
        }
        @SerializedName(value = "avatar")
        String avatar;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
    public class BossDetail{
        public String getName() {
            return name;
        }
        @SerializedName(value = "name")
        String name;

        public void setName(String name) {
            this.name = name;
        }
    }
    public String getAdd_time() {
        return add_time;
    }
    /**
     * add_time and remove_time come through as raw strings, not parsed dates, so any parsing is
     * left to callers.
     */
    @SerializedName(value = "add_time")
    String add_time;
    @SerializedName(value = "boss_details")
    BossDetail boss_details;
    @SerializedName(value = "boss_msg")
    BossMsg boss_msg;
    @SerializedName(value = "boss_user_id")
    String boss_user_id;
    /**
     * The only numeric field here; Gson leaves it at 0 when the key is absent, so 0 cannot be told
     * apart from a missing id.
     */
    @SerializedName(value = "id")
    int id;
    @SerializedName(value = "remove_time")
    String remove_time;
    @SerializedName(value = "salesman_user_id")
    String salesman_user_id;
    /**
     * status and status_button are kept as strings; the class gives no meaning to their values.
     */
    @SerializedName(value = "status")
    String status;
    @SerializedName(value = "status_button")
    String status_button;

    public BossDetail getBoss_details() {
        return boss_details;
    }

    public BossMsg getBoss_msg() {
        return boss_msg;
    }

    public String getBoss_user_id() {
        return boss_user_id;
    }

    public int getId() {
        return id;
    }

    public String getRemove_time() {
        return remove_time;
    }

    public String getSalesman_user_id() {
        return salesman_user_id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_button() {
        return status_button;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setBoss_details(BossDetail boss_details) {
        this.boss_details = boss_details;
    }

    public void setBoss_msg(BossMsg boss_msg) {
        this.boss_msg = boss_msg;
    }

    public void setBoss_user_id(String boss_user_id) {
        this.boss_user_id = boss_user_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemove_time(String remove_time) {
        this.remove_time = remove_time;
    }

    public void setSalesman_user_id(String salesman_user_id) {
        this.salesman_user_id = salesman_user_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_button(String status_button) {
        this.status_button = status_button;
    }

}
