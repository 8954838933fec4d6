/*
 * Serializable model for one storefront page: a background picture, a header with avatar and
 * nickname, a list of goods, share details and a list of selectable backgrounds. The outer class
 * only stores references to its nested types; every nested class is a plain holder with getters
 * and setters and no logic. Prices and money amounts are Strings throughout, so they are shown or
 * parsed by the code that reads them. Nothing here copies the lists it is handed, so changes made
 * through a returned list are seen by every holder of it.
 */
package com.wang.taking.ui.main.model;

import java.util.List;
import java.io.Serializable;

public class TutorStoreData implements Serializable {
    private String bg_pic;
    /**
     * Qualified by the outer class name, which inside this class means the same type as plain
     * TutorHeadInfo.
     */
    private TutorStoreData.TutorHeadInfo union_user;
    private List<TutorGoodsBean> list;
    private ShareInfo share;
    /**
     * Choices of background; each entry also carries its own selection flag.
     */
    private List<BgInfo> bg_list;

    public String getBg_pic() {
        return bg_pic;
    }

    public void setBg_pic(String bg_pic) {
        this.bg_pic = bg_pic;
    }

    public TutorStoreData.TutorHeadInfo getUnion_user() {
        return union_user;
    }

    public void setUnion_user(TutorStoreData.TutorHeadInfo union_user) {
        this.union_user = union_user;
    }

    public List<TutorGoodsBean> getList() {
        return list;
    }

    public void setList(List<TutorGoodsBean> list) {
        this.list = list;
    }

    public ShareInfo getShare() {
        return share;
    }

    public void setShare(ShareInfo share) {
        this.share = share;
    }

    public List<BgInfo> getBg_list() {
        return bg_list;
    }

    public void setBg_list(List<BgInfo> bg_list) {
        this.bg_list = bg_list;
    }

    /**
     * One background option: a picture, a title and a selection flag.
     */
    public static class BgInfo implements Serializable {
        private String pic;
        private String title;
        /**
         * A primitive boolean, so an entry built without this value reads as not selected;
         * setSelect changes the object in place, so any list holding it sees the new state.
         */
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }

    /**
     * Holds the same five goods values as TutorGoodsBean (thumbnail, price, second money amount,
     * name and id), with each field declared next to its own accessor pair.
     */
    public static class FlashBean implements Serializable {

        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        private String rare_user_money;

        public String getRare_user_money() {
            return rare_user_money;
        }

        public void setRare_user_money(String rare_user_money) {
            this.rare_user_money = rare_user_money;
        }

        private String goods_name;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }

    /**
     * Share details as four strings: a url, an icon, a description and a title.
     */
    public static class ShareInfo implements Serializable {
        private String url;
        private String icon;
        private String desc;
        private String title;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * One goods entry in the page list; the id is a String, as are the price and the second money
     * amount.
     */
    public static class TutorGoodsBean implements Serializable {
        private String goods_id;
        private String thumbnail;
        private String goods_name;
        private String price;
        private String rare_user_money;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRare_user_money() {
            return rare_user_money;
        }

        public void setRare_user_money(String rare_user_money) {
            this.rare_user_money = rare_user_money;
        }

    }

    /**
     * Header data for the page owner, only an avatar string and a nickname.
     */
    public static class TutorHeadInfo implements Serializable {
        private String avatar;
        private String nickname;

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

    }

}
