/*
 * Serializable bean holding an avatar string and a name string, both null until set, with plain
 * accessors and no checks.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class InvitorInfo implements Serializable {
    private String avatar;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
