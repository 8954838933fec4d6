package com.wang.taking.entity.enterprise;

import l1.c_2;

/**
 * A merchant's service entry. Boxed types let an unset id stay null rather than 0.
 */
public class RestaurantTaste {
    @c_2("mer_id")
    private Integer merId;
    @c_2("service_id")
    private Integer serviceId;
    @c_2("service_name")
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
