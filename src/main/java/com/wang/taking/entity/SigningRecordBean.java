/*
 * Describes one signing record: contract name, add time, status, remark, template id and level,
 * each held as a String. The fields are declared in two groups but behave alike: all begin null,
 * and the accessors store and return values unchanged.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class SigningRecordBean implements Serializable {
    private String contract_name;
    private String add_time;
    /**
     * Free text, with no set of allowed values enforced, so any check on it must compare exact
     * strings.
     */
    private String status;
    private String remark;

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    private String templates_id;

    public String getTemplates_id() {
        return templates_id;
    }

    public void setTemplates_id(String templates_id) {
        this.templates_id = templates_id;
    }

    private String level;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
