/*
 * Serializable holder of two text values, an icon string and the field named indro, each null
 * until set, with no logic beyond the accessors.
 */
package com.wang.taking.ui.good.model;

import java.io.Serializable;

public class GodosExtraSales implements Serializable {
    private String icon;
    private String indro;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIndro() {
        return indro;
    }

    public void setIndro(String indro) {
        this.indro = indro;
    }

}
