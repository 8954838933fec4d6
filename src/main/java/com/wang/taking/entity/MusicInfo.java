/*
 * Gson maps a JSON object onto nine string fields whose SerializedName keys match the field names
 * exactly, so renaming a field keeps decoding intact as long as the annotation stays. Every value,
 * links and ids alike, is kept as raw text with no checks. Any key the response omits leaves its
 * field null.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

public class MusicInfo {
    /**
     * course_id is text, so compare ids with equals, since == on strings tests identity, not
     * content.
     */
    @SerializedName(value = "course_id")
    private String course_id;
    @SerializedName(value = "course_image")
    private String course_image;
    @SerializedName(value = "cover_pic")
    private String cover_pic;
    @SerializedName(value = "music_pic")
    private String music_pic;
    /**
     * The link fields are independent: nothing here picks one over another or falls back to
     * another when one is null.
     */
    @SerializedName(value = "music_url")
    private String music_url;
    @SerializedName(value = "sing_url")
    private String sing_url;
    @SerializedName(value = "song_pic")
    private String song_pic;
    @SerializedName(value = "url")
    private String url;
    @SerializedName(value = "ys_song_h5")
    private String ys_song_h5;
    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_image() {
        return course_image;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public String getMusic_pic() {
        return music_pic;
    }

    public String getMusic_url() {
        return music_url;
    }

    public String getSing_url() {
        return sing_url;
    }

    public String getSong_pic() {
        return song_pic;
    }

    public String getUrl() {
        return url;
    }

    public String getYs_song_h5() {
        return ys_song_h5;
    }

    /**
     * The setters store the argument as given, null included, with no trimming or validation.
     */
    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_image(String course_image) {
        this.course_image = course_image;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public void setMusic_pic(String music_pic) {
        this.music_pic = music_pic;
    }

    public void setMusic_url(String music_url) {
        this.music_url = music_url;
    }

    public void setSing_url(String sing_url) {
        this.sing_url = sing_url;
    }

    public void setSong_pic(String song_pic) {
        this.song_pic = song_pic;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYs_song_h5(String ys_song_h5) {
        this.ys_song_h5 = ys_song_h5;
    }



}
