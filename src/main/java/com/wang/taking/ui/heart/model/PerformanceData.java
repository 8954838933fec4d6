/*
 * Holds performance figures as text: three totals, a merchant time and a list of Money entries.
 * There are no JSON annotations, so a mapper must match keys to these exact field names. Money
 * wraps a single string amount.
 */
package com.wang.taking.ui.heart.model;

import java.util.List;

/**
 * 业绩数据
 */

public class PerformanceData {

    private String big_money;
    /**
     * The list stays null until it is set, so callers must null-check before iterating.
     */
    private List<Money> list;
    private String merchant_time;
    private String small_money;
    private String total_money;

    public String getBig_money() {
        return big_money;
    }

    public List<Money> getList() {
        return list;
    }

    public String getMerchant_time() {
        return merchant_time;
    }

    public String getSmall_money() {
        return small_money;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setBig_money(String big_money) {
        this.big_money = big_money;
    }

    public void setList(List<Money> list) {
        this.list = list;
    }

    public void setMerchant_time(String merchant_time) {
        this.merchant_time = merchant_time;
    }

    public void setSmall_money(String small_money) {
        this.small_money = small_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public static class Money {
        private String money;

        /**
         * The explicit no-arg constructor is needed because declaring the one-arg constructor
         * removes Java's implicit default. Without it, new Money() would not compile.
         */
        public Money() {

        }

        public Money(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
