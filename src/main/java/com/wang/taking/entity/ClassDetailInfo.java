/*
 * Receives course detail from Gson: identifiers, names, images, URLs, text, counts, flags, a price
 * and video lengths, each bound to one JSON key by @SerializedName. Every field except
 * todayIsClick is a String. Counts, price and the is_ fields therefore reach callers as text,
 * which must be parsed or compared with equals before any arithmetic or test. The class only
 * stores and returns values and does no conversion or validation.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class ClassDetailInfo {

    @SerializedName("add_time")
    private String add_time;
    @SerializedName("cat_name")
    private String cat_name;
    /**
     * Gson's string adapter reads a JSON number into a String field as its text, so a click value
     * of 12 arrives as "12". Adding to it needs Integer.parseInt first, which throws
     * NumberFormatException on empty or non-numeric text.
     */
    @SerializedName("click")
    private String click;
    @SerializedName("comment_count")
    private String comment_count;
    @SerializedName("course_id")
    private String course_id;
    @SerializedName("course_image")
    private String course_image;
    @SerializedName("course_name")
    private String course_name;
    /**
     * freelength and videolength are both text, so comparing them as numbers needs a parse first;
     * string order puts "9" after "10".
     */
    @SerializedName("freelength")
    private String freelength;
    @SerializedName("goods_advword")
    private String goods_advword;
    @SerializedName("introduction")
    private String introduction;
    /**
     * The three is_ fields are Strings, not booleans, so a check must compare the text with
     * equals; testing with == or treating any non-null value as true gives wrong results.
     */
    @SerializedName("is_buy")
    private String is_buy;
    @SerializedName("is_collect")
    private String is_collect;
    @SerializedName("is_like")
    private String is_like;
    @SerializedName("level")
    private String level;
    @SerializedName("level_rule")
    private String level_rule;
    /**
     * like sits next to is_like but is a separate key, and the class keeps no link between them,
     * so updating one through its setter leaves the other unchanged.
     */
    @SerializedName("like")
    private String like;
    /**
     * price is text, so arithmetic on it needs a decimal parse, since the string keeps whatever
     * digits the server sent.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("text")
    private String text;
    /**
     * todayIsClick is the only boolean and the only camelCase key; a payload without it leaves the
     * flag false.
     */
    @SerializedName("todayIsClick")
    private boolean todayIsClick;
    @SerializedName("url")
    private String url;
    @SerializedName("videolength")
    private String videolength;
    @SerializedName("web_detail_url")
    private String web_detail_url;

    public String getAdd_time() {
        return add_time;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getClick() {
        return click;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_image() {
        return course_image;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getFreelength() {
        return freelength;
    }

    public String getGoods_advword() {
        return goods_advword;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getIs_like() {
        return is_like;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_rule() {
        return level_rule;
    }

    public String getLike() {
        return like;
    }

    public String getPrice() {
        return price;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getVideolength() {
        return videolength;
    }

    public String getWeb_detail_url() {
        return web_detail_url;
    }

    /**
     * Named isTodayIsClick by the JavaBean boolean rule, which puts is before the capitalized
     * field name.
     */
    public boolean isTodayIsClick() {
        return todayIsClick;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_image(String course_image) {
        this.course_image = course_image;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setFreelength(String freelength) {
        this.freelength = freelength;
    }

    public void setGoods_advword(String goods_advword) {
        this.goods_advword = goods_advword;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel_rule(String level_rule) {
        this.level_rule = level_rule;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTodayIsClick(boolean todayIsClick) {
        this.todayIsClick = todayIsClick;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideolength(String videolength) {
        this.videolength = videolength;
    }

    public void setWeb_detail_url(String web_detail_url) {
        this.web_detail_url = web_detail_url;
    }
}
