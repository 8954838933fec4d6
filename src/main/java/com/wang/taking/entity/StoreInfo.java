/*
 * Maps a store header JSON object into nine String fields through @SerializedName. adUrl is the
 * one package-private field and the rest are private.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class StoreInfo {

    @SerializedName("factory_id")
    private String factory_id;
    @SerializedName("factory_logo_pic")
    private String factory_logo_pic;
    @SerializedName("factory_background_pic")
    private String factory_background_pic;
    @SerializedName("nickname")
    private String nickname;
    /**
     * Key is_collect lands in isCollect, so the key and the Java name differ. It is kept as a
     * String, unlike StoreDetail's int is_collect, so compare it with equals rather than ==.
     */
    @SerializedName("is_collect")
    private String isCollect;
    @SerializedName("follow")
    private String follow;
    @SerializedName("factory_name")
    private String factory_name;
    /**
     * is_deposit is also text, with no conversion to a boolean or number here.
     */
    @SerializedName("is_deposit")
    private String is_deposit;
    /**
     * Filled from key notice, so getAdUrl returns whatever the server sends under notice; the
     * field name has no effect on which key is read.
     */
    @SerializedName("notice")
    String adUrl;

    public String getAdUrl() {
        return adUrl;
    }

    public String getFactory_background_pic() {
        return factory_background_pic;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFactory_logo_pic() {
        return factory_logo_pic;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getFollow() {
        return follow;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setFactory_background_pic(String factory_background_pic) {
        this.factory_background_pic = factory_background_pic;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_logo_pic(String factory_logo_pic) {
        this.factory_logo_pic = factory_logo_pic;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public void setIs_deposit(String is_deposit) {
        this.is_deposit = is_deposit;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


}
