package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import java.util.List;

public class MoneyReceiptGroup {
    /**
     * A plain Gson reads the keys named by SerializedName. It returns null for null or empty
     * input and throws JsonSyntaxException on malformed JSON.
     */
    public static MoneyReceiptGroup objectFromData(String str){

        return new Gson().fromJson(str, MoneyReceiptGroup.class);
    }

    @SerializedName(value = "group")
    private String group;
    /**
     * On the objectFromData path this field is filled only from a key named list, because Gson
     * uses the field name.
     */
    @SerializedName(value = "group_list")
    private List<MoneyReceiptRecord> list;

    public void setGroup(String group) {
        this.group = group;
    }

    public void setList(List<MoneyReceiptRecord> list) {
        this.list = list;
    }

    public String getGroup() {
        return group;
    }

    public List<MoneyReceiptRecord> getList() {
        return list;
    }


}
