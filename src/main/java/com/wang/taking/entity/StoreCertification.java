/*
 * Holds five text values mapped from JSON keys, among them a license number and the picture
 * reference for it. It implements Serializable, while StoreDetail, which embeds it as
 * certificate_msg, does not, so only this part can go through Java serialization on its own.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreCertification implements Serializable {
    /**
     * explain, like every field here, is package-private, so code in the same package can set it
     * without the setter.
     */
    @SerializedName("explain")
    String explain;
    @SerializedName("business_license_number")
    String business_license_number;
    /**
     * Kept as the raw string from JSON; nothing here checks that it is a valid link or path.
     */
    @SerializedName("business_license_pic")
    String business_license_pic;
    @SerializedName("name")
    String name;
    @SerializedName("factory_name")
    String factory_name;

    public String getBusiness_license_number() {
        return business_license_number;
    }

    public String getBusiness_license_pic() {
        return business_license_pic;
    }

    public String getExplain() {
        return explain;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getName() {
        return name;
    }

    public void setBusiness_license_number(String business_license_number) {
        this.business_license_number = business_license_number;
    }

    public void setBusiness_license_pic(String business_license_pic) {
        this.business_license_pic = business_license_pic;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
