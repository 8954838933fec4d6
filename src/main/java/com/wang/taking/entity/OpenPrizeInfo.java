/*
 * Describes a prize drawing result: a url, a prize_info text and a list of LuckyDraw entries. Each
 * LuckyDraw pairs a User (avatar, nickname) with a Prize (pic, level, prize, sn), so one entry
 * reads as who won what. Access is through plain getters and setters only.
 */
package com.wang.taking.entity;

import java.util.List;
import java.io.Serializable;

public class OpenPrizeInfo implements Serializable {
    private String url;
    private List<LuckyDraw> list;
    private String prize_info;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<LuckyDraw> getList() {
        return list;
    }

    public void setList(List<LuckyDraw> list) {
        this.list = list;
    }

    public String getPrize_info() {
        return prize_info;
    }

    public void setPrize_info(String prize_info) {
        this.prize_info = prize_info;
    }

    /**
     * Each entry holds two separate objects, either of which is null if never set, so callers
     * should check both before reading the winner's name or the prize.
     */
    public static class LuckyDraw implements Serializable {

        public static class User implements Serializable {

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

        private User user;

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        /**
         * LuckyDraw has a field named prize of this type, and Prize itself has a String field
         * named prize; getPrize on LuckyDraw returns the Prize object, while getPrize on Prize
         * returns the String.
         */
        public static class Prize implements Serializable {

            private String pic;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            private String level;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            private String prize;

            public String getPrize() {
                return prize;
            }

            public void setPrize(String prize) {
                this.prize = prize;
            }

            /**
             * level and sn are plain Strings; no format or uniqueness is checked here.
             */
            private String sn;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }

        private Prize prize;

        public Prize getPrize() {
            return prize;
        }

        public void setPrize(Prize prize) {
            this.prize = prize;
        }
    }

}
