/*
 * Describes one forum post: text content, a list of images, a top flag, the poster's avatar and
 * nickname, a comments count, an add time and an int id. Images and poster are nested Serializable
 * types held by reference, so both are null until their setters run.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class ForumListBean implements Serializable {
    private String content;
    private List<ForumListBean.PostImgBean> postImgs;
    /**
     * is_top is a String flag, so callers must compare its text; null means it was never set.
     */
    private String is_top;
    private ForumListBean.PosterBean poster;
    /**
     * comments_count is text and must be parsed before it is used as a number.
     */
    private String comments_count;
    private String add_time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ForumListBean.PostImgBean> getPostImgs() {
        return postImgs;
    }

    public void setPostImgs(List<ForumListBean.PostImgBean> postImgs) {
        this.postImgs = postImgs;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public ForumListBean.PosterBean getPoster() {
        return poster;
    }

    public void setPoster(ForumListBean.PosterBean poster) {
        this.poster = poster;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public static class PostImgBean implements Serializable {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }


        /**
         * Each image carries its own post_id. Nothing ties it to the outer id, and since that id
         * is an int while this is a String, comparing them needs a conversion.
         */
        private String post_id;

        public String getPost_id() {
            return post_id;
        }

        public void setPost_id(String post_id) {
            this.post_id = post_id;
        }
    }

    public static class PosterBean implements Serializable {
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


    /**
     * Primitive int declared at the end of the class; an unset id reads 0, not null.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
