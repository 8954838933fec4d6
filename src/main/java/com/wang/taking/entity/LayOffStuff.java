/*
 * Same shape as the boss record, but for a staff member: Gson fills it from a JSON object, with
 * the staff name and user id nested under staff_details and the avatar under staff_msg. There is
 * no id or add_time here, so the user ids are the only identifiers it carries.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class LayOffStuff {
    /**
     * Non-static inner class; building one by hand needs an enclosing instance, e.g. stuff.new
     * LayoffStaffIconBean().
     */
    public class LayoffStaffIconBean{
        @SerializedName(value = "avatar")
        String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
    /**
     * Unlike the boss's detail object, this one also carries user_id, so the staff member's id
     * comes from getStaff_details().getUser_id() and is null if staff_details is absent.
     */
    public class LayoffStaffNameBean{
        @SerializedName(value = "name")
        String name;
        @SerializedName(value = "user_id")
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
    /**
     * All top-level values are strings, including the times and ids; none are parsed or checked
     * here.
     */
    @SerializedName(value = "boss_user_id")
    String boss_user_id;
        @SerializedName(value = "remove_time")
        String remove_time;
        @SerializedName(value = "salesman_user_id")
        String salesman_user_id;
        @SerializedName(value = "staff_details")
        LayoffStaffNameBean staff_details;
        /**
         * Read the avatar through getStaff_msg().getAvatar(), checking for null first, since a
         * missing staff_msg key leaves this field null.
         */
        @SerializedName(value = "staff_msg")
        LayoffStaffIconBean  staff_msg;
        @SerializedName(value = "status")
        String status;
        @SerializedName(value = "status_button")
        String status_button;

    public String getBoss_user_id() {
        return boss_user_id;
    }

    public String getRemove_time() {
        return remove_time;
    }

    public String getSalesman_user_id() {
        return salesman_user_id;
    }

    public LayoffStaffNameBean getStaff_details() {
        return staff_details;
    }

    public LayoffStaffIconBean getStaff_msg() {
        return staff_msg;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_button() {
        return status_button;
    }

    public void setBoss_user_id(String boss_user_id) {
        this.boss_user_id = boss_user_id;
    }

    public void setRemove_time(String remove_time) {
        this.remove_time = remove_time;
    }

    public void setSalesman_user_id(String salesman_user_id) {
        this.salesman_user_id = salesman_user_id;
    }

    public void setStaff_details(LayoffStaffNameBean staff_details) {
        this.staff_details = staff_details;
    }

    public void setStaff_msg(LayoffStaffIconBean staff_msg) {
        this.staff_msg = staff_msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_button(String status_button) {
        this.status_button = status_button;
    }
}
