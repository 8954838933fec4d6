/*
 * Groups TeamInfo entries under a list title and a time string. The content list is stored as
 * given and is null until set, and no ordering or grouping is applied here.
 */
package com.wang.taking.ui.home.model;

import java.io.Serializable;
import java.util.List;

public class TeamRecordInfo implements Serializable {
    private String time_str;
    private List<TeamInfo> content;
    private String list_title;

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }

    public List<TeamInfo> getContent() {
        return content;
    }

    public void setContent(List<TeamInfo> content) {
        this.content = content;
    }

    public String getList_title() {
        return list_title;
    }

    public void setList_title(String list_title) {
        this.list_title = list_title;
    }

}
