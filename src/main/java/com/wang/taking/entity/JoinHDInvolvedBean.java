/*
 * Serializable bean holding an id, status, activity_name and my_apply_count, all as strings with
 * plain accessors and no validation.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class JoinHDInvolvedBean implements Serializable {
    private String id;
    private String status;
    private String activity_name;
    /**
     * A count stored as text: a value such as "3" must be parsed before comparing or adding, and
     * null means it was never set.
     */
    private String my_apply_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getMy_apply_count() {
        return my_apply_count;
    }

    public void setMy_apply_count(String my_apply_count) {
        this.my_apply_count = my_apply_count;
    }

}
