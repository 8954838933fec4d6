/*
 * Serializable model of a shipment's tracking data: the receiver's name, phone and address, the
 * carrier's company name, the shipping code, a received flag, and a list of trace entries, each a
 * remark with a time. Every field is a plain reference or primitive behind a getter and setter,
 * with no parsing or sorting. The entries keep whatever order the list had when it was set.
 */
package com.wang.taking.ui.order.model;

import java.util.List;
import java.io.Serializable;

public class ShippingTrace implements Serializable {
    private String name;
    private String phone;
    private String address;
    private String company_name;
    private String shipping_code;
    /**
     * A primitive boolean, so it reads false when the payload leaves it out; that default looks
     * the same as an explicit false.
     */
    private boolean has_receive;
    /**
     * Trace entries, each pairing a remark with its time; nothing here sorts them.
     */
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public boolean isHas_receive() {
        return has_receive;
    }

    public void setHas_receive(boolean has_receive) {
        this.has_receive = has_receive;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One trace step; both values are Strings, so the time is shown as given and never parsed.
     */
    public static class ListBean implements Serializable {
        private String remark;
        private String time;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }

}
