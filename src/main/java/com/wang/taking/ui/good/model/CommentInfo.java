/*
 * Data holder for one goods comment: its text, time strings, an optional list of picture entries
 * and the commenter's display data, all reached only through plain getters and setters that do no
 * checks. The commenter's avatar and nickname exist twice, once inside the nested UserMsg object
 * and once as top-level fields. Nothing here copies one into the other, so a reader must know
 * which of the two the filling code set. Every field stays null until its setter runs.
 */
package com.wang.taking.ui.good.model;

import com.wang.taking.entity.GoodsJudgeImg;
import java.io.Serializable;
import java.util.List;

public class CommentInfo implements Serializable {
    /**
     * Held by reference as given and null when no setter ran, so callers that iterate it need a
     * null check.
     */
    private List<GoodsJudgeImg> comment_pic;
    private CommentInfo.UserMsg user_basic_msg;
    private String add_time;
    private String key_name;
    private String content;

    public List<GoodsJudgeImg> getComment_pic() {
        return comment_pic;
    }

    public void setComment_pic(List<GoodsJudgeImg> comment_pic) {
        this.comment_pic = comment_pic;
    }

    public CommentInfo.UserMsg getUser_basic_msg() {
        return user_basic_msg;
    }

    public void setUser_basic_msg(CommentInfo.UserMsg user_basic_msg) {
        this.user_basic_msg = user_basic_msg;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Nested commenter data whose avatar and nickname are separate from the same-named fields of
     * the outer object.
     */
    public static class UserMsg implements Serializable {
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

    }


    private String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
