/*
 * Gson model of one service entry tied to a merchant, holding the merchant id, service id and
 * service name read from "mer_id", "service_id" and "service_name". Each field stays null when the
 * JSON lacks its key.
 */
package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

public class RestaurantTaste {
    @SerializedName("mer_id")
    private Integer merId;
    @SerializedName("service_id")
    private Integer serviceId;
    @SerializedName("service_name")
    private String serviceName;

    public Integer getMerId() {
        return merId;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
