/*
 * Maps one service label through Gson. Restaurant fills its "mating" list with these, and the name
 * is read from either JSON key.
 */
package com.wang.taking.entity.enterprise;

import com.google.gson.annotations.SerializedName;

public class RestaurantLabel {
    @SerializedName("service_id")
    private Integer serviceId;
    /**
     * Either "service_name" or "name" fills this field, so both response shapes map to the same
     * label text.
     */
    @SerializedName(value = "service_name", alternate = "name")
    private String serviceName;
    @SerializedName("mer_id")
    private Integer merId;

    public Integer getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Integer getMerId() {
        return merId;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }
}
