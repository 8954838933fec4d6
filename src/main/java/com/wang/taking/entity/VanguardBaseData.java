/*
 * Carries a name, level, shares and contract_url, plus two lists: task_list of VanguardTaskBean
 * periods and recharge_list of RechargeBean periods, each with its own payment_list of MonthBean
 * entries. Data is reached from the outer object down to the lists and then the nested lists,
 * through getters that return the stored references. All counts, amounts and codes are Strings,
 * and no value is derived from or checked against another here. Every nested class is static and
 * Serializable, so the whole tree serializes at once.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class VanguardBaseData implements Serializable {
    private String name;
    private String level;
    /**
     * Held as text, so any arithmetic on it needs parsing first.
     */
    private String shares;
    private String contract_url;
    /**
     * Both lists are null until set, so iterating either one needs a null check.
     */
    private List<VanguardTaskBean> task_list;
    private List<VanguardBaseData.RechargeBean> recharge_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getContract_url() {
        return contract_url;
    }

    public void setContract_url(String contract_url) {
        this.contract_url = contract_url;
    }

    public List<VanguardTaskBean> getTask_list() {
        return task_list;
    }

    public void setTask_list(List<VanguardTaskBean> task_list) {
        this.task_list = task_list;
    }

    public List<VanguardBaseData.RechargeBean> getRecharge_list() {
        return recharge_list;
    }

    public void setRecharge_list(List<VanguardBaseData.RechargeBean> recharge_list) {
        this.recharge_list = recharge_list;
    }

    /**
     * Holds only a status_code; there is one entry per element of a RechargeBean's payment_list.
     */
    public static class MonthBean implements Serializable {

        private String status_code;

        public String getStatus_code() {
            return status_code;
        }

        public void setStatus_code(String status_code) {
            this.status_code = status_code;
        }
    }

    /**
     * A period bounded by start_time and end_time, with the amounts payed and diff.
     */
    public static class RechargeBean implements Serializable {
        private String start_time;
        private String end_time;
        private String payed;
        /**
         * Stored as given, not computed from payed. If payed is "60", diff stays whatever value
         * was set.
         */
        private String diff;
        /**
         * status_code and status_text are separate fields; setting one never updates the other.
         */
        private String status_code;
        private String status_text;
        /**
         * A nested list of MonthBean. It is null until set and shared by reference with whoever
         * set it.
         */
        private List<VanguardBaseData.MonthBean> payment_list;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getPayed() {
            return payed;
        }

        public void setPayed(String payed) {
            this.payed = payed;
        }

        public String getDiff() {
            return diff;
        }

        public void setDiff(String diff) {
            this.diff = diff;
        }

        public String getStatus_code() {
            return status_code;
        }

        public void setStatus_code(String status_code) {
            this.status_code = status_code;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public List<VanguardBaseData.MonthBean> getPayment_list() {
            return payment_list;
        }

        public void setPayment_list(List<VanguardBaseData.MonthBean> payment_list) {
            this.payment_list = payment_list;
        }

    }

    /**
     * One task period with a target and a completion count.
     */
    public static class VanguardTaskBean implements Serializable {
        private String start_time;
        private String end_time;
        private String complete_number;
        /**
         * Not computed here. With target_number "10" and complete_number "7", it reads "3" only if
         * it was set to "3"; the class never subtracts.
         */
        private String diff_count;
        private String status_code;
        private String target_number;

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getComplete_number() {
            return complete_number;
        }

        public void setComplete_number(String complete_number) {
            this.complete_number = complete_number;
        }

        public String getDiff_count() {
            return diff_count;
        }

        public void setDiff_count(String diff_count) {
            this.diff_count = diff_count;
        }

        public String getStatus_code() {
            return status_code;
        }

        public void setStatus_code(String status_code) {
            this.status_code = status_code;
        }

        public String getTarget_number() {
            return target_number;
        }

        public void setTarget_number(String target_number) {
            this.target_number = target_number;
        }

    }

}
