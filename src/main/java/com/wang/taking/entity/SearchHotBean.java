/*
 * Pairs a keyword string with its keyId. Both start null and are stored and returned unchanged,
 * with no trimming or checks.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class SearchHotBean implements Serializable {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }


    private String keyId;

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }
}
