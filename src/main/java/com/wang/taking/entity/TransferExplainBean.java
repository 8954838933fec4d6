/*
 * Wraps a list of ListBean entries, each holding one content string.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class TransferExplainBean implements Serializable {
    /**
     * Null until set. Each entry holds a single text value, and this class does nothing to join
     * them.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
