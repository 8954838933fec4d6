/*
 * Holds one college activity record as Gson fills it from JSON, then hands it out through plain
 * getters and setters. Counts, prices, times and status arrive as strings, and three flags arrive
 * as booleans. CollegeActivityAdapter reads pic_url, activity_name and status from it to draw a
 * list row.
 */
package com.wang.taking.ui.college.model;

import com.google.gson.annotations.SerializedName;

public class ActivityInfo {
    @SerializedName("id")
    private String id;
    private String activity_address;
    @SerializedName("active_end_time")
    private String active_end_time;
    @SerializedName("active_start_time")
    private String active_start_time;
    @SerializedName("activity_name")
    private String activity_name;
    @SerializedName("attend_people_num")
    private String attend_people_num;
    /**
     * begintime and endtime are kept apart from active_start_time and active_end_time; they are
     * separate keys and no code here relates them.
     */
    @SerializedName("begintime")
    private String begintime;
    /**
     * A JSON boolean; if the key is absent, Gson leaves it at Java's default of false.
     */
    @SerializedName("bm_end")
    private boolean bm_end;
    @SerializedName("content")
    private String content;
    @SerializedName("detail_pic_url")
    private String detail_pic_url;
    @SerializedName("endtime")
    private String endtime;
    /**
     * Like activity_address and take_note, it has no annotation and is bound by its field name.
     */
    private String etime;
    @SerializedName("free_level_rule")
    private String free_level_rule;
    @SerializedName("is_pay")
    private String is_pay;
    @SerializedName("is_sign")
    private boolean is_sign;
    @SerializedName("people_num")
    private String people_num;
    @SerializedName("pic_url")
    private String pic_url;
    @SerializedName("spec")
    private String spec;
    /**
     * CollegeActivityAdapter calls equals on this value, so it must be non-null by the time a row
     * is bound. That adapter only acts on "1" and "2".
     */
    @SerializedName("status")
    private String status;
    /**
     * Read and written only through getTake_note and setTake_note; Gson binds it by field name.
     */
    private String take_note;
    @SerializedName("teacher")
    private String teacher;
    @SerializedName("ticket_price")
    private String ticket_price;
    @SerializedName("verity_role")
    private boolean verity_role;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActive_end_time() {
        return active_end_time;
    }

    public void setActive_end_time(String active_end_time) {
        this.active_end_time = active_end_time;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActive_start_time() {
        return active_start_time;
    }

    public void setActive_start_time(String active_start_time) {
        this.active_start_time = active_start_time;
    }

    public String getAttend_people_num() {
        return attend_people_num;
    }

    public void setAttend_people_num(String attend_people_num) {
        this.attend_people_num = attend_people_num;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public boolean isBm_end() {
        return bm_end;
    }

    public void setBm_end(boolean bm_end) {
        this.bm_end = bm_end;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetail_pic_url() {
        return detail_pic_url;
    }

    public void setDetail_pic_url(String detail_pic_url) {
        this.detail_pic_url = detail_pic_url;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getFree_level_rule() {
        return free_level_rule;
    }

    public void setFree_level_rule(String free_level_rule) {
        this.free_level_rule = free_level_rule;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    /**
     * The doubled "is" comes from the field name is_sign. Gson reads fields, not getters, so
     * renaming this method would not change JSON mapping.
     */
    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public String getPeople_num() {
        return people_num;
    }

    public void setPeople_num(String people_num) {
        this.people_num = people_num;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTicket_price() {
        return ticket_price;
    }

    public void setTicket_price(String ticket_price) {
        this.ticket_price = ticket_price;
    }

    /**
     * Gson maps the verity_role key straight to the field; this getter is only for Java callers.
     */
    public boolean isVerity_role() {
        return verity_role;
    }

    public void setVerity_role(boolean verity_role) {
        this.verity_role = verity_role;
    }

    public String getActivity_address() {
        return activity_address;
    }

    public void setActivity_address(String activity_address) {
        this.activity_address = activity_address;
    }

    public String getTake_note() {
        return take_note;
    }

    public void setTake_note(String take_note) {
        this.take_note = take_note;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }
}
