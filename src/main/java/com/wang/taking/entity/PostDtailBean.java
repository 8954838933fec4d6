/*
 * Holds one post's detail view: author, time, text, like state, images, like and comment counts,
 * and a list of comments. The author and images reuse ForumListBean.PosterBean and
 * ForumListBean.PostImgBean, so a change to those types changes what this one carries; each
 * comment is a PostCommentBean with its own User holding avatar, nickname and merchant level. All
 * members are plain accessors.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.List;

public class PostDtailBean implements Serializable {
    private ForumListBean.PosterBean user;
    private String add_time;
    private String content;
    /**
     * is_like is an int that reads 0 until set, while the two counts below are Strings, so any
     * change to a count must parse and re-format the text.
     */
    private int is_like;
    private List<ForumListBean.PostImgBean> imgs;
    private String likes_count;
    private String comments_count;
    /**
     * comments_count is a separate field and is not derived from this list's size, so the two can
     * differ unless a caller keeps them in line.
     */
    private List<PostDtailBean.PostCommentBean> comments;

    public ForumListBean.PosterBean getUser() {
        return user;
    }

    public void setUser(ForumListBean.PosterBean user) {
        this.user = user;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public List<ForumListBean.PostImgBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ForumListBean.PostImgBean> imgs) {
        this.imgs = imgs;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public List<PostDtailBean.PostCommentBean> getComments() {
        return comments;
    }

    public void setComments(List<PostDtailBean.PostCommentBean> comments) {
        this.comments = comments;
    }

    public static class PostCommentBean implements Serializable {
        private User user;
        private String content;
        private String add_time;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        /**
         * This User is nested in PostCommentBean and is a different type from the PosterBean used
         * for the post author, so code that shows both must read them separately.
         */
        public static class User implements Serializable {
            private String avatar;
            private String nickname;
            private String merchant_level;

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

            public String getMerchant_level() {
                return merchant_level;
            }

            public void setMerchant_level(String merchant_level) {
                this.merchant_level = merchant_level;
            }

        }

    }

}
