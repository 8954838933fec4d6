/*
 * Company cooperation data read from JSON: a contact phone, bank account details, an explanation
 * title, a list of CoorpBean and a list of coded explanation rules. The fields are
 * package-private, so other classes in this package can read them directly as well as through the
 * getters.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoorperationFirmInfo {


    @SerializedName("contact_phone")
    String contact_phone;

    @SerializedName("bank_number")
    String bank_number;

    @SerializedName("bank_user_name")
    String bank_user_name;

    @SerializedName("bank_address")
    String bank_address;

    @SerializedName("bank_explain_title")
    String bank_explain_title;

    @SerializedName("list")
    List<CoorpBean> list;

    /**
     * Each RuleBean pairs a numeric code with a text. Because code is a primitive int, an entry
     * whose JSON lacks "code" reads as 0.
     */
    @SerializedName("bank_explain_content")
    List<RuleBean> bank_explain_content;

    public String getBank_address() {
        return bank_address;
    }

    public List<RuleBean> getBank_explain_content() {
        return bank_explain_content;
    }

    public String getBank_explain_title() {
        return bank_explain_title;
    }

    public String getBank_number() {
        return bank_number;
    }

    public String getBank_user_name() {
        return bank_user_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public List<CoorpBean> getList() {
        return list;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public void setBank_explain_content(List<RuleBean> bank_explain_content) {
        this.bank_explain_content = bank_explain_content;
    }

    public void setBank_explain_title(String bank_explain_title) {
        this.bank_explain_title = bank_explain_title;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public void setBank_user_name(String bank_user_name) {
        this.bank_user_name = bank_user_name;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setList(List<CoorpBean> list) {
        this.list = list;
    }

    /**
     * RuleBean is a non-static inner class. Creating one in code needs an enclosing instance,
     * written as outer.new RuleBean().
     */
    public class RuleBean {
        @SerializedName("code")
        int code;

        @SerializedName("content")
        String content;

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
