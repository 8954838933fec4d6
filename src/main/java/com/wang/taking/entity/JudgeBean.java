/*
 * Holds one product review while it is being written: a star rating, text, picked images and an
 * optional video, the product attribute and order-goods id, a selection flag and index, and an
 * online image path. The fields are package-private, so classes in the same package can read and
 * write them without the accessors.
 */
package com.wang.taking.entity;

import java.util.ArrayList;
import java.util.List;

public class JudgeBean {
    int selectIndex;
    float goodsDescribeStart;//商品描述
    String etContent;       // 评价内容
    List<MediaPickBean> goodsPaths; //图片组
    String onlineImgPath;
    boolean isSelect;
    MediaPickBean vidioBean;//商品视频
    String attribute;//商品属性
    String order_goods_id;//订单商品iD
    /**
     * Leaves references null, selectIndex and goodsDescribeStart at 0, and isSelect false.
     */
    public JudgeBean() {
    }

    /**
     * Leaves onlineImgPath and vidioBean null. The list is stored as given, not copied, so later
     * changes the caller makes to it show through getGoodsPaths.
     */
    public JudgeBean(int selectIndex, float goodsDescribeStart, String etContent, ArrayList<MediaPickBean> goodsPaths, boolean isSelect, String attribute, String order_goods_id) {
        this.selectIndex = selectIndex;
        this.goodsDescribeStart = goodsDescribeStart;
        this.etContent = etContent;
        this.goodsPaths = goodsPaths;
        this.isSelect = isSelect;
        this.attribute = attribute;
        this.order_goods_id = order_goods_id;
    }

    public void setVidioBean(MediaPickBean vidioBean) {
        this.vidioBean = vidioBean;
    }

    public MediaPickBean getVidioBean() {
        return vidioBean;
    }

    public void setOnlineImgPath(String onlineImgPath) {
        this.onlineImgPath = onlineImgPath;
    }

    public String getOnlineImgPath() {
        return onlineImgPath;
    }

    public String getAttribute() {
        return attribute;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public float getGoodsDescribeStart() {
        return goodsDescribeStart;
    }

    public String getEtContent() {
        return etContent;
    }

    public List<MediaPickBean> getGoodsPaths() {
        return goodsPaths;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setGoodsDescribeStart(float goodsDescribeStart) {
        this.goodsDescribeStart = goodsDescribeStart;
    }

    public void setEtContent(String etContent) {
        this.etContent = etContent;
    }


    /**
     * Accepts any List, while the constructor asks for an ArrayList. The list is stored by
     * reference here as well.
     */
    public void setGoodsPaths(List<MediaPickBean> goodsPaths) {
        this.goodsPaths = goodsPaths;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }
}
