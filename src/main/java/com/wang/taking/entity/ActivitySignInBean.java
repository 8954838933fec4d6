/*
 * Holds five values with plain accessors and no logic; with no annotations, a mapper that uses
 * field names binds keys such as is_late directly.
 */
package com.wang.taking.entity;

/**
 * No field carries a SerializedName annotation, unlike the other beans here. The boolean is_late is read
 * through isIs_late.
 */
public class ActivitySignInBean {

    public String getGifts_pic() {
        return gifts_pic;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getRs() {
        return rs;
    }

    public String getSign_time() {
        return sign_time;
    }

    public boolean isIs_late() {
        return is_late;
    }

    public void setGifts_pic(String gifts_pic) {
        this.gifts_pic = gifts_pic;
    }

    public void setIs_late(boolean is_late) {
        this.is_late = is_late;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    private String gifts_pic;
    /**
     * A primitive, so it is false when the key is missing.
     */
    private boolean is_late;
    private String qr_code;
    private String rs;
    private String sign_time;
}
