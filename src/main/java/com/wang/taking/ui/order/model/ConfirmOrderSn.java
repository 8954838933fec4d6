/*
 * Holds one payment_sn string and is Serializable, so it can be written with Java object
 * serialization.
 */
package com.wang.taking.ui.order.model;

import java.io.Serializable;

public class ConfirmOrderSn implements Serializable {
    private String payment_sn;

    public String getPayment_sn() {
        return payment_sn;
    }

    public void setPayment_sn(String payment_sn) {
        this.payment_sn = payment_sn;
    }
}
