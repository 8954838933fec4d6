/*
 * Maps an is_apply string and a list of TaskContent items read from the agreement_content key.
 * Each TaskContent wraps one content string and is Serializable, so StockInfo, which is itself
 * Serializable, can hold a list of them. TaskInfo itself is not Serializable.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskInfo {

    @SerializedName("is_apply")
    private String is_apply;

    @SerializedName("agreement_content")
    private List<TaskContent> list;

    public String getIs_apply() {
        return is_apply;
    }

    public List<TaskContent> getList() {
        return list;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }

    public void setList(List<TaskContent> list) {
        this.list = list;
    }

    /**
     * The class is static, so Gson can build items without an outer TaskInfo instance.
     */
    public static class TaskContent implements Serializable {
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
