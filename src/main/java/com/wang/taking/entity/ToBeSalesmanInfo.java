/*
 * Carries boss_user_id and status plus two nested objects: PhoneBean, which holds only an avatar,
 * and NameBean, which holds only a name. PhoneBean has no phone field.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ToBeSalesmanInfo implements Serializable {
    /**
     * Both nested beans start null, so reading the avatar or name needs the matching setter called
     * first, or a null check.
     */
    private PhoneBean phoneBean;
    private NameBean nameBean;
    private String boss_user_id;
    private String status;

    public PhoneBean getPhoneBean() {
        return phoneBean;
    }

    public void setPhoneBean(PhoneBean phoneBean) {
        this.phoneBean = phoneBean;
    }

    public NameBean getNameBean() {
        return nameBean;
    }

    public void setNameBean(NameBean nameBean) {
        this.nameBean = nameBean;
    }

    public String getBoss_user_id() {
        return boss_user_id;
    }

    public void setBoss_user_id(String boss_user_id) {
        this.boss_user_id = boss_user_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested and Serializable, so it can be built on its own and serialized with the outer
     * object.
     */
    public static class NameBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public static class PhoneBean implements Serializable {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

    }

}
