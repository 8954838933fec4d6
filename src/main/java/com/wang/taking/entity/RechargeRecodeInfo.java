/*
 * Holds a list of recharge records and a money value; each Recode has its own money and payment
 * time.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class RechargeRecodeInfo implements Serializable {
    private List<RechargeRecodeInfo.Recode> recodeList;
    /**
     * This outer money is a separate field and is not computed from the records, so it need not
     * equal their sum unless the caller sets it so.
     */
    private String money;

    public List<RechargeRecodeInfo.Recode> getRecodeList() {
        return recodeList;
    }

    public void setRecodeList(List<RechargeRecodeInfo.Recode> recodeList) {
        this.recodeList = recodeList;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public static class Recode implements Serializable {
        private String money;
        private String payment_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

    }

}
