/*
 * Gson model of a version response: upgrade flag, version, version text, GIF logo, download link,
 * and a nested AdPage read from the "init_page" object. Every member is a plain getter and setter
 * with no checks or conversion.
 */
package com.wang.taking.ui.start.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields are filled from the JSON keys named in SerializedName; every value is kept as a String.
 */
public class VersionInfo {

    @SerializedName("app_upgrade")
    String app_upgrade;
    @SerializedName("version")
    String version;
    @SerializedName("version_info")
    String version_info;
    @SerializedName("gif_logo")
    String gif_logo;
    @SerializedName("download_link")
    String download_link;
    /**
     * Holds the object under the JSON key "init_page". Gson leaves the field null when that key is
     * absent, so callers of getAdPage must allow for null.
     */
    @SerializedName("init_page")
    AdPage adPage;

    public AdPage getAdPage() {
        return adPage;
    }

    public void setAdPage(AdPage adPage) {
        this.adPage = adPage;
    }

    /**
     * Returned exactly as received; no parsing or comparison happens in this class.
     */
    public String getApp_upgrade() {
        return app_upgrade;
    }

    public void setApp_upgrade(String app_upgrade) {
        this.app_upgrade = app_upgrade;
    }

    /**
     * Kept as text, so any ordering of versions has to be done by the caller.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion_info() {
        return version_info;
    }

    public void setVersion_info(String version_info) {
        this.version_info = version_info;
    }

    public String getGif_logo() {
        return gif_logo;
    }

    public void setGif_logo(String gif_logo) {
        this.gif_logo = gif_logo;
    }

    /**
     * Returned as the raw string from the response, without any check.
     */
    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    /**
     * Fields of the "init_page" object, each kept as a String. Because it is Serializable, an
     * AdPage can be put into an Intent extra or a Bundle.
     */
    public static class AdPage implements Serializable {
        /**
         * The seconds value stays text here; a caller that needs a number must parse it.
         */
        @SerializedName("init_seconds")
        String init_seconds;
        @SerializedName("init_share_desc")
        String init_share_desc;
        @SerializedName("init_share_pic")
        String init_share_pic;
        @SerializedName("init_share_title")
        String init_share_title;
        @SerializedName("init_title_style")
        String init_title_style;
        @SerializedName("init_url")
        String init_url;
        /**
         * Unlike the other fields, this one's Java name differs from its JSON key. "init_pic" is
         * read into pic and exposed through getPic and setPic.
         */
        @SerializedName("init_pic")
        String pic;
        /**
         * Mapped from "rule_info" and stored without any change.
         */
        @SerializedName("rule_info")
        String rule_info;

        public String getInit_seconds() {
            return init_seconds;
        }

        public void setInit_seconds(String init_seconds) {
            this.init_seconds = init_seconds;
        }

        public String getInit_share_desc() {
            return init_share_desc;
        }

        public void setInit_share_desc(String init_share_desc) {
            this.init_share_desc = init_share_desc;
        }

        public String getInit_share_pic() {
            return init_share_pic;
        }

        public void setInit_share_pic(String init_share_pic) {
            this.init_share_pic = init_share_pic;
        }

        public String getInit_share_title() {
            return init_share_title;
        }

        public void setInit_share_title(String init_share_title) {
            this.init_share_title = init_share_title;
        }

        public String getInit_title_style() {
            return init_title_style;
        }

        public void setInit_title_style(String init_title_style) {
            this.init_title_style = init_title_style;
        }

        public String getInit_url() {
            return init_url;
        }

        public void setInit_url(String init_url) {
            this.init_url = init_url;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getRule_info() {
            return rule_info;
        }

        public void setRule_info(String rule_info) {
            this.rule_info = rule_info;
        }
    }
}
