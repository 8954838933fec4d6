/*
 * Gathers one page's data in five parts. NewMessage and Recommend each wrap a list of
 * ClassEntity.ClassInfo. bannerList and homeModelList are both lists of Banner, and activityList
 * holds ActivityInfo. NewMessage and Recommend are identical in shape, so only the field that
 * holds one tells them apart. Every reference is stored and returned exactly as given, so any
 * getter can return null.
 */
package com.wang.taking.ui.college.model;

import java.io.Serializable;
import java.util.List;

public class CollegeData implements Serializable {
    private NewMessage newMessage;
    private Recommend recommend;
    private List<Banner> bannerList;
    /**
     * homeModelList reuses the Banner type. Its entries therefore carry the same display fields,
     * and any that are not filled keep their defaults.
     */
    private List<Banner> homeModelList;
    private List<ActivityInfo> activityList;

    public NewMessage getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(NewMessage newMessage) {
        this.newMessage = newMessage;
    }

    public Recommend getRecommend() {
        return recommend;
    }

    public void setRecommend(Recommend recommend) {
        this.recommend = recommend;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

    public List<Banner> getHomeModelList() {
        return homeModelList;
    }

    public void setHomeModelList(List<Banner> homeModelList) {
        this.homeModelList = homeModelList;
    }

    public List<ActivityInfo> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityInfo> activityList) {
        this.activityList = activityList;
    }

    public static class Banner implements Serializable {
        private String pic;
        private String title;
        private String url;
        /**
         * poinstPosition and roundTransDP are primitive ints and default to 0 when not set.
         * pointsIsVisible defaults to false.
         */
        private int poinstPosition;
        private boolean pointsIsVisible;
        private int roundTransDP;
        /**
         * imagesUrl is held apart from pic and url. Each of the three is set and read on its own,
         * with no fallback between them.
         */
        private String imagesUrl;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getPoinstPosition() {
            return poinstPosition;
        }

        public void setPoinstPosition(int poinstPosition) {
            this.poinstPosition = poinstPosition;
        }

        public boolean isPointsIsVisible() {
            return pointsIsVisible;
        }

        public void setPointsIsVisible(boolean pointsIsVisible) {
            this.pointsIsVisible = pointsIsVisible;
        }

        public int getRoundTransDP() {
            return roundTransDP;
        }

        public void setRoundTransDP(int roundTransDP) {
            this.roundTransDP = roundTransDP;
        }

        public String getImagesUrl() {
            return imagesUrl;
        }

        public void setImagesUrl(String imagesUrl) {
            this.imagesUrl = imagesUrl;
        }

    }

    /**
     * NewMessage only wraps a list. Reaching its items takes getNewMessage().getList(), and both
     * steps may return null.
     */
    public static class NewMessage implements Serializable {
        private List<ClassEntity.ClassInfo> list;

        public List<ClassEntity.ClassInfo> getList() {
            return list;
        }

        public void setList(List<ClassEntity.ClassInfo> list) {
            this.list = list;
        }

    }

    /**
     * Recommend has the same shape as NewMessage and is kept as a distinct type only by its place
     * in recommend.
     */
    public static class Recommend implements Serializable {
        private List<ClassEntity.ClassInfo> list;

        public List<ClassEntity.ClassInfo> getList() {
            return list;
        }

        public void setList(List<ClassEntity.ClassInfo> list) {
            this.list = list;
        }

    }

}
