/*
 * Holds one url String in a Serializable bean; it is null until setUrl is called.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ContractPreviewBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
