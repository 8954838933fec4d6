/*
 * Gathers an OrderInfo, a SpellInfo and a list of PtGoods into one serializable object, with each
 * part filled and read on its own. SpellInfo in turn holds a list of MemberBean entries, so
 * members reach callers through getSpellInfo().getMemberBeanList(). Prices, times, status values
 * and ids are all strings, and no member parses, validates or links them.
 */
package com.wang.taking.ui.main.model;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape, and changing its fields
 * or public accessors stops instances serialized before the change from reading back.
 */
public class PtDetailInfo implements Serializable {
    private OrderInfo orderInfo;
    private PtDetailInfo.SpellInfo spellInfo;
    private List<PtGoods> ptGoods;

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public PtDetailInfo.SpellInfo getSpellInfo() {
        return spellInfo;
    }

    public void setSpellInfo(PtDetailInfo.SpellInfo spellInfo) {
        this.spellInfo = spellInfo;
    }

    /**
     * Returns the stored list itself, declared as a raw List, so its elements come back as Object
     * and need a cast to PtGoods.
     */
    public List getPtGoods() {
        return ptGoods;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show through
     * this object.
     */
    public void setPtGoods(List ptGoods) {
        this.ptGoods = ptGoods;
    }

    /**
     * One group member, made of a user_id and an avatar string, both null until set.
     */
    public static class MemberBean implements Serializable {

        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Eight strings about the goods and its owner. spell_price, price and min_price are text with
     * no ordering enforced, so a min_price above price is accepted.
     */
    public static class OrderInfo implements Serializable {
        private String goods_id;
        private String avatar;
        private String nickname;
        private String thumbnail;
        private String goods_name;
        private String spell_price;
        private String price;
        private String min_price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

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

        public String getSpell_price() {
            return spell_price;
        }

        public void setSpell_price(String spell_price) {
            this.spell_price = spell_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

    }

    /**
     * Shares goods_id, thumbnail, goods_name, spell_price and price with OrderInfo, but the two
     * types are unrelated. It also differs from BannerAndMsg.PTGoods, which has rare_user_money
     * instead of goods_name and goods_id.
     */
    public static class PtGoods implements Serializable {
        private String thumbnail;
        private String goods_name;
        private String spell_price;
        private String price;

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

        public String getSpell_price() {
            return spell_price;
        }

        public void setSpell_price(String spell_price) {
            this.spell_price = spell_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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
     * Holds the group's ids, status, member list and end_time. status and status_text are separate
     * strings, and nothing keeps the text matching the status.
     */
    public static class SpellInfo implements Serializable {
        private String pintuanPath;
        /**
         * id and id_code are distinct strings, and neither is derived from the other here.
         */
        private String id;
        private String status;
        private List<MemberBean> memberBeanList;
        private String status_text;
        private String id_code;
        /**
         * Kept as an unparsed string, so any countdown built from it must parse the format itself.
         */
        private String end_time;

        public String getPintuanPath() {
            return pintuanPath;
        }

        public void setPintuanPath(String pintuanPath) {
            this.pintuanPath = pintuanPath;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the stored member list as a raw List, so elements come back as Object and need a
         * cast to MemberBean.
         */
        public List getMemberBeanList() {
            return memberBeanList;
        }

        public void setMemberBeanList(List memberBeanList) {
            this.memberBeanList = memberBeanList;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getId_code() {
            return id_code;
        }

        public void setId_code(String id_code) {
            this.id_code = id_code;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

    }

}
