package com.umeng.socialize.bean;

// Stand-in for the Umeng share SDK (not served by the registry): sharing needs the QQ / WeChat
// apps, which aren't here, so a share ends in the listener's onError.
public enum SHARE_MEDIA {
    QQ("QQ"), QZONE("QQ空间"), WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), WEIXIN_FAVORITE("微信收藏"),
    MORE("更多"), SMS("短信"), EMAIL("邮件"), FLICKR("Flickr"), FOURSQUARE("Foursquare"), TUMBLR("Tumblr"),
    POCKET("Pocket"), PINTEREST("Pinterest"), INSTAGRAM("Instagram"), GOOGLEPLUS("Google+"), YNOTE("有道云笔记"),
    EVERNOTE("印象笔记");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public String getName() {
        return showWord;
    }
}
