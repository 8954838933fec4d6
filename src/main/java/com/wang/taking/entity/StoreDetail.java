/*
 * Maps a store detail JSON object into flat fields plus one nested StoreCertification under
 * certificate_msg. is_recommend, is_collect and goods_number are int, while average,
 * describe_full, logistics_full and service_full stay String, so callers compare the ints directly
 * but must parse the scores. The fields are package-private and read through getters, and no
 * method combines or checks them.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class StoreDetail {
    @SerializedName("factory_address")
    String factory_address;
    @SerializedName("nickname")
    String nickname;
    /**
     * An absent is_recommend or is_collect key leaves 0, so a missing flag reads the same as an
     * explicit 0. StoreInfo keeps is_collect as a String in isCollect, so the two cannot be
     * compared without conversion.
     */
    @SerializedName("is_recommend")
    int is_recommend;
    @SerializedName("is_collect")
    int is_collect;
    /**
     * goods_number is int, so a missing key reads as 0 and a fractional value fails the parse.
     */
    @SerializedName("goods_number")
    int goods_number;
    @SerializedName("factory_logo_pic")
    String factory_logo_pic;
    @SerializedName("factory_id")
    String factory_id;
    @SerializedName("describe_full")
    String describe_full;
    /**
     * The scores are strings, so "4.8" needs Double.parseDouble before comparing. A missing key
     * gives null, which parseDouble rejects with an exception.
     */
    @SerializedName("average")
    String average;
    @SerializedName("logistics_full")
    String logistics_full;
    @SerializedName("service_full")
    String service_full;
    /**
     * add_time is kept as text, so any date arithmetic needs parsing in whatever form the server
     * sends.
     */
    @SerializedName("add_time")
    String add_time;
    @SerializedName("nickname_details")
    String nickname_details;
    /**
     * Null when certificate_msg is absent, so check it before reading the certificate fields.
     */
    @SerializedName("certificate_msg")
    StoreCertification certificate_msg;
    /**
     * follow is a String here and in StoreInfo, so the two can be compared with equals without
     * conversion.
     */
    @SerializedName("follow")
    String follow;
    @SerializedName("hx_id")
    String hx_id;

    public String getAdd_time() {
        return add_time;
    }

    public String getAverage() {
        return average;
    }

    public StoreCertification getCertificate_msg() {
        return certificate_msg;
    }

    public String getDescribe_full() {
        return describe_full;
    }

    public String getFactory_address() {
        return factory_address;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFactory_logo_pic() {
        return factory_logo_pic;
    }

    public String getFollow() {
        return follow;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public String getHx_id() {
        return hx_id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public String getLogistics_full() {
        return logistics_full;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNickname_details() {
        return nickname_details;
    }

    public String getService_full() {
        return service_full;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public void setCertificate_msg(StoreCertification certificate_msg) {
        this.certificate_msg = certificate_msg;
    }

    public void setDescribe_full(String describe_full) {
        this.describe_full = describe_full;
    }

    public void setFactory_address(String factory_address) {
        this.factory_address = factory_address;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_logo_pic(String factory_logo_pic) {
        this.factory_logo_pic = factory_logo_pic;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setLogistics_full(String logistics_full) {
        this.logistics_full = logistics_full;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNickname_details(String nickname_details) {
        this.nickname_details = nickname_details;
    }

    public void setService_full(String service_full) {
        this.service_full = service_full;
    }
}
