/*
 * Maps one goods entry from JSON into eight String fields, seven named by @SerializedName and one
 * by its field name.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class StoreGoods {
    @SerializedName("comment_good")
    private String comment_good;
    @SerializedName("goods_name")
    private String goods_name;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("comment_total")
    private String comment_total;
    @SerializedName("describe_score")
    private String describe_score;
    /**
     * price and the comment and score values are strings, so "19.90" must be parsed before
     * arithmetic. A missing key leaves null, which parsing rejects with an exception.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("goods_id")
    private String goods_id;
    /**
     * Has no annotation, so under Gson's default naming its key is the field name itself. Renaming
     * this field changes the key it reads, unlike the annotated fields.
     */
    private String rare_user_money;

    public String getComment_good() {
        return comment_good;
    }

    public String getComment_total() {
        return comment_total;
    }

    public String getDescribe_score() {
        return describe_score;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getRare_user_money() {
        return rare_user_money;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setComment_good(String comment_good) {
        this.comment_good = comment_good;
    }

    public void setComment_total(String comment_total) {
        this.comment_total = comment_total;
    }

    public void setDescribe_score(String describe_score) {
        this.describe_score = describe_score;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRare_user_money(String rare_user_money) {
        this.rare_user_money = rare_user_money;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
