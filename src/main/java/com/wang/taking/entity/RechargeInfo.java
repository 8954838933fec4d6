/*
 * Describes a recharge page: the top-up amount, an award value, single and overall maximums, a
 * usage title, an xf_money value, a list of preset amounts (MoneyArrBean) and a list of usage rule
 * texts (UseRuleBean). Every amount is a String and no limit is checked here, so comparing a
 * chosen amount against single_max_money or all_max_money is left to callers.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class RechargeInfo implements Serializable {
    private String top_up_money;
    private String award_stock;
    /**
     * single_max_money and all_max_money are text; comparing them as strings misorders values, for
     * example "500" sorts after "1000".
     */
    private String single_max_money;
    private String use_title;
    private String all_max_money;
    private List<MoneyArrBean> money_arr;
    private String xf_money;

    public String getTop_up_money() {
        return top_up_money;
    }

    public void setTop_up_money(String top_up_money) {
        this.top_up_money = top_up_money;
    }

    public String getAward_stock() {
        return award_stock;
    }

    public void setAward_stock(String award_stock) {
        this.award_stock = award_stock;
    }

    public String getSingle_max_money() {
        return single_max_money;
    }

    public void setSingle_max_money(String single_max_money) {
        this.single_max_money = single_max_money;
    }

    public String getUse_title() {
        return use_title;
    }

    public void setUse_title(String use_title) {
        this.use_title = use_title;
    }

    public String getAll_max_money() {
        return all_max_money;
    }

    public void setAll_max_money(String all_max_money) {
        this.all_max_money = all_max_money;
    }

    public List<MoneyArrBean> getMoney_arr() {
        return money_arr;
    }

    public void setMoney_arr(List<MoneyArrBean> money_arr) {
        this.money_arr = money_arr;
    }

    public String getXf_money() {
        return xf_money;
    }

    public void setXf_money(String xf_money) {
        this.xf_money = xf_money;
    }

    public static class MoneyArrBean implements Serializable {
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }


        /**
         * is_bt is a String flag on each preset amount; its values are not interpreted here.
         */
        private String is_bt;

        public String getIs_bt() {
            return is_bt;
        }

        public void setIs_bt(String is_bt) {
            this.is_bt = is_bt;
        }
    }

    public static class UseRuleBean implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }


    /**
     * use_rule is null until set, and the getter returns the stored list itself, not a copy.
     */
    private List<UseRuleBean> use_rule;

    public List<UseRuleBean> getUse_rule() {
        return use_rule;
    }

    public void setUse_rule(List<UseRuleBean> use_rule) {
        this.use_rule = use_rule;
    }
}
