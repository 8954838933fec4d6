/*
 * Serializable bean of three strings, nickname, content and goods_name, each defaulting to null;
 * the class only stores them and builds no combined text from them.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class MarqueeBean implements Serializable {
    private String nickname;
    private String content;
    private String goods_name;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

}
