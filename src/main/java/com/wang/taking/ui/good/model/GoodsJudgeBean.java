/*
 * Holds a goods comment summary made of six int counters and a nested list of comment lists. Gson
 * reads all of them from the keys in their SerializedName annotations, and plain accessors expose
 * them. The counters are package-private and read 0 when a key is absent or JSON null.
 */
package com.wang.taking.ui.good.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsJudgeBean {

    @SerializedName("all_num")
    int all_num;
    @SerializedName("review_num")
    int review_num;
    @SerializedName("negative_num")
    int negative_num;
    @SerializedName("praise_num")
    int praise_num;
    @SerializedName("pic_num")
    int pic_num;
    @SerializedName("is_add_commento_sum")
    int is_add_commento_sum;
    /**
     * A JSON array of arrays, where each inner list is one group of CommentInfo entries; the outer
     * list is null when the comment key is absent.
     */
    @SerializedName("comment")
    List<List<CommentInfo>> commentList;

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public int getReview_num() {
        return review_num;
    }

    public void setReview_num(int review_num) {
        this.review_num = review_num;
    }

    public int getNegative_num() {
        return negative_num;
    }

    public void setNegative_num(int negative_num) {
        this.negative_num = negative_num;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getPic_num() {
        return pic_num;
    }

    public void setPic_num(int pic_num) {
        this.pic_num = pic_num;
    }

    public int getIs_add_commento_sum() {
        return is_add_commento_sum;
    }

    public void setIs_add_commento_sum(int is_add_commento_sum) {
        this.is_add_commento_sum = is_add_commento_sum;
    }

    /**
     * Named getComment after the JSON key, not the field; Gson reads fields directly, so renaming
     * these accessors does not change decoding.
     */
    public List<List<CommentInfo>> getComment() {
        return commentList;
    }

    public void setComment(List<List<CommentInfo>> commentList) {
        this.commentList = commentList;
    }
}
