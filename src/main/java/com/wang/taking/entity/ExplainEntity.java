/*
 * Pairs an fx_url string with a list of use-rule entries reused from
 * ConsumeRecordEntity.UseRuleDTO, read and written through plain accessors.
 */
package com.wang.taking.entity;

import com.wang.taking.entity.enterprise.ConsumeRecordEntity;

import java.util.List;

public class ExplainEntity {
    private String fx_url;

    private List<ConsumeRecordEntity.UseRuleDTO> use_rule;

    public String getFx_url() {
        return fx_url;
    }

    public List<ConsumeRecordEntity.UseRuleDTO> getUse_rule() {
        return use_rule;
    }

    public void setFx_url(String fx_url) {
        this.fx_url = fx_url;
    }

    public void setUse_rule(List<ConsumeRecordEntity.UseRuleDTO> use_rule) {
        this.use_rule = use_rule;
    }
}
