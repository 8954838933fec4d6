/*
 * Holds a factory name, add time and status as three Strings. The status is raw text with no
 * mapping here, and every field is null until its setter runs.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class FirmBean implements Serializable {
    private String factory_name;
    private String add_time;
    private String status;

    public String getFactory_name() {
        return factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
