/*
 * Groups three lists for one screen's data: titleList of Title, msgList of BuyMsg and goodsList of
 * GoodsBean. The outer class has no fields other than these lists. Each setter stores the list it
 * is given by reference and each getter returns it as is. So getters may return null, and editing
 * a returned list changes the list held here.
 */
package com.wang.taking.entity;

import com.wang.taking.ui.main.model.GoodsBean;
import java.io.Serializable;
import java.util.List;

public class YSServiceEntity implements Serializable {

    public static class BuyMsg implements Serializable {
        private String nickname;
        private String goods_name;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

    }

    /**
     * Title pairs a display string with cate_id. Both are Strings, so any numeric id arrives as
     * text and must be parsed before use as a number.
     */
    public static class Title implements Serializable {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String cate_id;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }
    }


    private List<Title> titleList;

    public List<Title> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<Title> titleList) {
        this.titleList = titleList;
    }

    private List<BuyMsg> msgList;

    public List<BuyMsg> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<BuyMsg> msgList) {
        this.msgList = msgList;
    }

    private List<GoodsBean> goodsList;

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
