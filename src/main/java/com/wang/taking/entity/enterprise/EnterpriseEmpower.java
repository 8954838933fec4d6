/*
 * Gson model for one authorized user of an enterprise: the user id, the add time and two nested
 * objects. UserDetailsDTO holds a name and user id. UserMsgDTO holds an avatar, a phone and a user
 * id, and embeds its own UserDetailsDTO under "myant_details", while the outer class embeds one
 * under "user_details". A name can therefore arrive through two JSON paths, and each nested object
 * is null when its key is missing.
 */
package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

public class EnterpriseEmpower {
    @SerializedName(value = "user_id") private Integer userId;
    @SerializedName(value = "add_time") private Integer addTime;
    @SerializedName(value = "user_details") private UserDetailsDTO userDetails;
    @SerializedName(value = "user_msg") private UserMsgDTO userMsg;

    public Integer getAddTime() {
        return addTime;
    }

    public UserDetailsDTO getUserDetails() {
        return userDetails;
    }

    public Integer getUserId() {
        return userId;
    }

    public UserMsgDTO getUserMsg() {
        return userMsg;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    public void setUserDetails(UserDetailsDTO userDetails) {
        this.userDetails = userDetails;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserMsg(UserMsgDTO userMsg) {
        this.userMsg = userMsg;
    }

    /**
     * Reused both for "user_details" and for "myant_details" inside UserMsgDTO, so changing its
     * fields changes both mappings.
     */
    public static class UserDetailsDTO {
        // 昵称
        @SerializedName(value = "name") private String name;
        @SerializedName(value = "user_id") private Integer userId;

        public String getName() {
            return name;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }

    public static class UserMsgDTO {
        // 头像
        @SerializedName(value = "avatar") private String avatar;
        @SerializedName(value = "phone") private String phone;
        @SerializedName(value = "myant_details") private UserDetailsDTO userDetails;
        /**
         * The user id appears at three levels: the outer class, UserMsgDTO and UserDetailsDTO.
         * Nothing links them, so each holds whatever its own JSON object carried.
         */
        @SerializedName(value = "user_id") private Integer userId;

        /**
         * Returns the "avatar" string exactly as parsed, or null when the key was absent.
         */
        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public UserDetailsDTO getUserDetails() {
            return userDetails;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserDetails(UserDetailsDTO userDetails) {
            this.userDetails = userDetails;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }
}
