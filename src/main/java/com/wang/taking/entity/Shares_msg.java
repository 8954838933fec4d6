package com.wang.taking.entity;

/**
 * Unlike the other beans here, no field carries a SerializedName string, so the field names are the only
 * names attached to these four values.
 */
public class Shares_msg {
    private String ant_rules;
    private String ant_shares;
    private String ly_rules;
    private String ly_shares;

    public String getAnt_rules() {
        return ant_rules;
    }

    public String getAnt_shares() {
        return ant_shares;
    }

    public String getLy_rules() {
        return ly_rules;
    }

    public String getLy_shares() {
        return ly_shares;
    }

    public void setAnt_rules(String ant_rules) {
        this.ant_rules = ant_rules;
    }

    public void setAnt_shares(String ant_shares) {
        this.ant_shares = ant_shares;
    }

    public void setLy_rules(String ly_rules) {
        this.ly_rules = ly_rules;
    }

    public void setLy_shares(String ly_shares) {
        this.ly_shares = ly_shares;
    }
}
