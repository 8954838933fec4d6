/*
 * Serializable income summary: historical_income and current_month as strings plus a list of
 * FinanceBean rows, each a title and money pair. Values are stored as given; nothing here sums the
 * rows or checks them against the totals.
 */
package com.wang.taking.entity;

import java.util.List;
import java.io.Serializable;

public class IncomesBean implements Serializable {
    private String historical_income;
    private String current_month;
    private List<FinanceBean> list;

    public String getHistorical_income() {
        return historical_income;
    }

    public void setHistorical_income(String historical_income) {
        this.historical_income = historical_income;
    }

    public String getCurrent_month() {
        return current_month;
    }

    public void setCurrent_month(String current_month) {
        this.current_month = current_month;
    }

    public List<FinanceBean> getList() {
        return list;
    }

    public void setList(List<FinanceBean> list) {
        this.list = list;
    }

    /**
     * Static nested row type; title and money are both text, so a list with money "5" and "7"
     * gives no numeric total of 12 without parsing.
     */
    public static class FinanceBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

}
