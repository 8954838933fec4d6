/*
 * Holds the links and id for a signed contract, read from JSON by Gson. All four values are
 * strings.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class ContractUserInfoBean {

    /**
     * id : 合同ID
     * pdf_url : 原始pdf文件
     * mix_sign_url : 第3方印章文件
     * contract_zip : 压缩包
     */

    @SerializedName("id")
    private String id;
    /**
     * Each SerializedName value equals its field name. That keeps the JSON key fixed even if the
     * Java field is renamed.
     */
    @SerializedName("pdf_url")
    private String pdf_url;
    @SerializedName("mix_sign_url")
    private String mix_sign_url;
    @SerializedName("contract_zip")
    private String contract_zip;

    public String getContract_zip() {
        return contract_zip;
    }

    public String getId() {
        return id;
    }

    public String getMix_sign_url() {
        return mix_sign_url;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public void setContract_zip(String contract_zip) {
        this.contract_zip = contract_zip;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMix_sign_url(String mix_sign_url) {
        this.mix_sign_url = mix_sign_url;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }
}
