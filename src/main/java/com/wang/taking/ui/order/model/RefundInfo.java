/*
 * Serializable holder for refund details: a Refund object, a picture string and a list of Reason
 * entries. It stores and returns the references as given.
 */
package com.wang.taking.ui.order.model;

import java.io.Serializable;
import java.util.List;

public class RefundInfo implements Serializable {
    private Refund refund;
    private String heard_pic;
    /**
     * Holds Reason records from this package, kept in the order they were set.
     */
    private List<Reason> list;

    public Refund getRefund() {
        return refund;
    }

    public void setRefund(Refund refund) {
        this.refund = refund;
    }

    public String getHeard_pic() {
        return heard_pic;
    }

    public void setHeard_pic(String heard_pic) {
        this.heard_pic = heard_pic;
    }

    public List<Reason> getList() {
        return list;
    }

    public void setList(List<Reason> list) {
        this.list = list;
    }

}
