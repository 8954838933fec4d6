/*
 * Holds a table type's numeric code and name as parsed by Gson, and can serve as a wheel view item
 * through TextProvider.
 */
package com.wang.taking.entity.cook;

import com.google.gson.annotations.SerializedName;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class CookTableType implements TextProvider {
    @SerializedName(value = "table_type")
    private Integer tableType;
    @SerializedName(value = "table_type_name")
    private String tableTypeName;

    public Integer getTableType() {
        return tableType;
    }

    public String getTableTypeName() {
        return tableTypeName;
    }

    /**
     * Supplies table_type_name as the item text. A type with no name yields null.
     */
    @Override
    public String provideText() {
        return getTableTypeName();
    }

    public void setTableType(Integer tableType) {
        this.tableType = tableType;
    }

    public void setTableTypeName(String tableTypeName) {
        this.tableTypeName = tableTypeName;
    }
}
