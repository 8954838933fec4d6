/*
 * Serializable bean whose boss_phone and boss_name fields are themselves static nested objects,
 * beside boss_user_id and status strings. Reading a name takes two steps,
 * getBoss_name().getName(), and the first returns null if no Boss_name was set.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class MyBossInfo implements Serializable {
    private Boss_phone boss_phone;
    private Boss_name boss_name;
    private String boss_user_id;
    private String status;

    public Boss_phone getBoss_phone() {
        return boss_phone;
    }

    public void setBoss_phone(Boss_phone boss_phone) {
        this.boss_phone = boss_phone;
    }

    public Boss_name getBoss_name() {
        return boss_name;
    }

    public void setBoss_name(Boss_name boss_name) {
        this.boss_name = boss_name;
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
     * Holds only a name string; static, so it serializes without an outer instance.
     */
    public static class Boss_name implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * Holds only an avatar string, reached through getBoss_phone().getAvatar(), which throws
     * NullPointerException if boss_phone was never set.
     */
    public static class Boss_phone implements Serializable {
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

    }

}
