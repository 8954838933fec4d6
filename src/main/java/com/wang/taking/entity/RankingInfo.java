/*
 * Holds one ranking row: a service name, a money amount and a total score, each kept as a String,
 * so ranking by score needs parsing rather than string comparison.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class RankingInfo implements Serializable {
    private String service_name;
    private String money;
    private String total_score;

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

}
