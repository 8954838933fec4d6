/*
 * Holds the history counters that OrderHelpInfo decodes from its "history_num" key, plus a list of
 * TeamRecordInfo entries. No field is annotated, so every JSON key must match a field name
 * exactly, and a missing key leaves that field null.
 */
package com.wang.taking.ui.home.model;

import java.util.List;

public class TeamRecordData
{
    /**
     * Counts are Strings, such as "5", so callers parse them before summing or comparing.
     */
    private String group_num;

    private String group_number_num;

    private String in_group_num;

    private String order_num;

    private String score_num;

    private List<TeamRecordInfo> list;

    public String getGroup_num() { return group_num; }

    public String getGroup_number_num() { return group_number_num; }

    public String getIn_group_num() { return in_group_num; }

    public List<TeamRecordInfo> getList() { return list; }

    public String getOrder_num() { return order_num; }

    public String getScore_num() { return score_num; }

    public void setGroup_num(String group_num) { this.group_num = group_num; }

    public void setGroup_number_num(String group_number_num) { this.group_number_num = group_number_num; }

    public void setIn_group_num(String in_group_num) { this.in_group_num = in_group_num; }

    public void setList(List<TeamRecordInfo> list) { this.list = list; }

    public void setOrder_num(String order_num) { this.order_num = order_num; }

    public void setScore_num(String score_num) { this.score_num = score_num; }
}
