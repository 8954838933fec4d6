/*
 * Groups a list of CommentInfo comments with a list of recommended ClassInfo items. Both lists are
 * null until set. Java serialization of this bean succeeds only if the list objects and their
 * elements are serializable at runtime.
 */
package com.wang.taking.entity;

import com.wang.taking.ui.good.model.CommentInfo;
import java.io.Serializable;
import java.util.List;

public class CollegeCommentInfo implements Serializable {
    private List<CommentInfo> commentList;

    public List<CommentInfo> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentInfo> commentList) {
        this.commentList = commentList;
    }


    private List<ClassInfo> recommendList;

    public List<ClassInfo> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<ClassInfo> recommendList) {
        this.recommendList = recommendList;
    }
}
