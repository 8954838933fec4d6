/*
 * Holds a company bank account and its notes, read from JSON through objectFromData. Gson fills
 * the fields, and the SerializedName keys map snake_case JSON names onto camelCase fields. getNote
 * then joins the coded Content entries into a two-line notice. explainContent must be filled, by
 * parsing or by setExplainContent, before getNote runs.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import android.util.SparseArray;

import com.google.gson.Gson;

import java.util.List;

public class CompanyAccount {

    @SerializedName("bank_address")
    private String bankAddress;
    @SerializedName("bank_number")
    private String bankNumber;
    @SerializedName("bank_user_name")
    private String bankUserName;
    @SerializedName("explain_content")
    private List<Content> explainContent;
    @SerializedName("explain_title")
    private String explainTitle;

    public static CompanyAccount objectFromData(String str) {

        return new Gson().fromJson(str, CompanyAccount.class);
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBankUserName() {
        return bankUserName;
    }

    public List<Content> getExplainContent() {
        return explainContent;
    }

    public String getExplainTitle() {
        return explainTitle;
    }

    /**
     * Builds a map from each entry's code to its text, where a later entry with the same code
     * replaces an earlier one. It uses only codes 1 and 2. A missing code comes back from
     * SparseArray.get as null and is concatenated as "null". A null explainContent throws
     * NullPointerException in the loop. Example: entries {1,"A"} and {2,"B"} give the prefix, a
     * blank line, then A, a CRLF and B.
     */
    public String getNote() {
        SparseArray<String> map = new SparseArray<>();
        for (Content content : explainContent) {
            int key = content.code;
            String value = content.content;
            map.put(key, value);
        }

        return "温馨提示： \n\n" + map.get(1) + "\r\n" + map.get(2);
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBankUserName(String bankUserName) {
        this.bankUserName = bankUserName;
    }

    public void setExplainContent(List<Content> explainContent) {
        this.explainContent = explainContent;
    }

    public void setExplainTitle(String explainTitle) {
        this.explainTitle = explainTitle;
    }

    /**
     * One explanation entry: getNote uses code as the lookup key and content as the line text.
     */
    public static class Content {

        private int code;
        private String content;

        /**
         * Parses a single entry on its own, with the same Gson field mapping used when it sits
         * inside CompanyAccount.
         */
        public static Content objectFromData(String str) {

            return new Gson().fromJson(str, Content.class);
        }

        public int getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
