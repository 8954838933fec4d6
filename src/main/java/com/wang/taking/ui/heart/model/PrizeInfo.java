/*
 * Models a prize draw response read by Gson, combining prize entries, draw records, a Project
 * block, score text and score explanation lines in one object. The outer class and its nested
 * Desc, PrizeBean and Project types implement Serializable. A whole instance can therefore be
 * written with Java serialization, as long as everything it references is serializable too. Scores
 * stay strings, so comparing the top-level score with a Project score needs parsing first.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 抽奖
 */

public class PrizeInfo implements Serializable{

    /**
     * Several fields use a different name from their JSON key: background_img fills bg_pic,
     * lottlist fills lottList, explain fills scoreDesc and scorelist fills scoreList. The key
     * projec is matched as spelled.
     */
    @SerializedName("background_img")
    private String bg_pic;
    /**
     * With no annotation, this field is read from a key named list.
     */
    private List<PrizeBean> list;
    /**
     * Java serialization of a PrizeInfo reaches every element of these lists. PrizeRecodeInfo and
     * YiFenBean.YiFenListBean must therefore also be Serializable, or writing the object throws
     * NotSerializableException whenever such a list is non-empty.
     */
    @SerializedName("lottlist")
    private List<PrizeRecodeInfo> lottList;
    @SerializedName("projec")
    private Project projec;
    @SerializedName("score")
    private String score;
    @SerializedName("explain")
    private List<Desc> scoreDesc;
    @SerializedName("scorelist")
    private List<YiFenBean.YiFenListBean> scoreList;

    public String getBg_pic() {
        return bg_pic;
    }

    public List<PrizeBean> getList() {
        return list;
    }

    public List<PrizeRecodeInfo> getLottList() {
        return lottList;
    }

    public Project getProjec() {
        return projec;
    }

    public String getScore() {
        return score;
    }

    public List<Desc> getScoreDesc() {
        return scoreDesc;
    }

    public List<YiFenBean.YiFenListBean> getScoreList() {
        return scoreList;
    }

    public void setBg_pic(String bg_pic) {
        this.bg_pic = bg_pic;
    }

    public void setList(List<PrizeBean> list) {
        this.list = list;
    }

    public void setLottList(List<PrizeRecodeInfo> lottList) {
        this.lottList = lottList;
    }

    public void setProjec(Project projec) {
        this.projec = projec;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoreDesc(List<Desc> scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public void setScoreList(List<YiFenBean.YiFenListBean> scoreList) {
        this.scoreList = scoreList;
    }

    /**
     * No serialVersionUID is declared here or in the outer class, so the JVM derives one from each
     * class's structure. Adding, removing or retyping fields changes it, and data serialized
     * before such a change can no longer be read back.
     */
    public static class Desc implements Serializable{
        private String code;
        private String content;

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class PrizeBean implements Serializable{
        private String id;
        private String text_content;

        public String getId() {
            return id;
        }

        public String getText_content() {
            return text_content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setText_content(String text_content) {
            this.text_content = text_content;
        }
    }

    public static class Project implements Serializable{
        @SerializedName("id")
        private String id;
        @SerializedName("note1")
        private String note1;
        @SerializedName("note2")
        private String note2;
        /**
         * Project has its own score, separate from the top-level score, and nothing here links the
         * two.
         */
        @SerializedName("score")
        private String score;
        @SerializedName("title")
        private String title;


        public String getId() {
            return id;
        }

        public String getNote1() {
            return note1;
        }

        public String getNote2() {
            return note2;
        }

        public String getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNote1(String note1) {
            this.note1 = note1;
        }

        public void setNote2(String note2) {
            this.note2 = note2;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
