/*
 * Holds one navigation category, with its id from "cate_id" and its title from "title", mapped by
 * Gson. Both fields are package-private and null when their keys are absent.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class RecomemdStoreNavagate {
    @SerializedName("cate_id")
    String navaId;

    public String getNavaId() {
        return navaId;
    }

    public void setNavaId(String navaId) {
        this.navaId = navaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("title")
    String title;
}
