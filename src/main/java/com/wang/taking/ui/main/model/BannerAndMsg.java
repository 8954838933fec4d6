/*
 * Gathers many independent sections into one serializable object: banner lists, a theme of string
 * settings, goods areas, alert entries, bulletin items and several plain strings. Each section is
 * its own static nested type, so a caller fills or reads only the parts it needs and leaves the
 * rest null. The outer class never checks that sections are present or consistent with one
 * another. Several fields share a nested type: six goods sections use Area and two image sections
 * use ImgActivity, so a change to one nested type reaches every field declared with it. No member
 * computes anything, and every accessor reads or writes exactly one field.
 */
package com.wang.taking.ui.main.model;

import com.wang.taking.entity.ClassifyInfo;
import com.wang.taking.entity.MarqueeBean;
import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape. Adding, removing or
 * renaming a field or public accessor changes that value and stops instances serialized before the
 * change from reading back.
 */
public class BannerAndMsg implements Serializable {
    /**
     * gifList and flash share one element type but are separate fields, and nothing here keeps
     * them apart or merges them.
     */
    private List<com.wang.taking.entity.AdBanner> gifList;
    /**
     * Holds GoodsBean entries, the same type each AreaGoods wraps, so a field added to GoodsBean
     * shows up in both places.
     */
    private List<GoodsBean> year_active_goods;
    /**
     * A single Theme object rather than a list; when it is null, every theme setting is absent
     * together.
     */
    private Theme theme;
    private List<ClassifyInfo> cateList;
    private List<com.wang.taking.entity.AdBanner> flash;
    /**
     * active_banner and new_user are both ImgActivity values, so they carry the same ten string
     * fields.
     */
    private ImgActivity active_banner;
    /**
     * Kept as a raw String that nothing here parses, so null, empty or non-numeric text all pass
     * through unchanged.
     */
    private String jifu;
    private BannerAndMsg.ImgActivity new_user;
    private Goods_shop goods_shop;
    /**
     * goods_new, boutique, red_goods, mentor_shop, price9 and countDown are all Area values, so
     * each carries title_explain, goods, url and time even when a section leaves some of them
     * unset.
     */
    private BannerAndMsg.Area goods_new;
    /**
     * A null list and an empty list are different states here, and nothing substitutes one for the
     * other, so callers must handle both.
     */
    private List<BannerAndMsg.Alert> alert_flash;
    private BannerAndMsg.Area boutique;
    private BannerAndMsg.Area red_goods;
    private String pull_pic;
    private String nickname;
    private String goods_name;
    private BannerAndMsg.Area mentor_shop;
    /**
     * Groups a list of PTGoods with one url; a null ptInfo and a PtInfo with an empty list are
     * both possible.
     */
    private PtInfo ptInfo;
    private BannerAndMsg.Area price9;
    /**
     * Declared as Area, so its time comes from Area.getTime and reads 0 until set.
     */
    private BannerAndMsg.Area countDown;
    private List<MarqueeBean> ys_bulletin;

    public List<com.wang.taking.entity.AdBanner> getGifList() {
        return gifList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through this object, and the getter returns that same list.
     */
    public void setGifList(List<com.wang.taking.entity.AdBanner> gifList) {
        this.gifList = gifList;
    }

    public List<GoodsBean> getYear_active_goods() {
        return year_active_goods;
    }

    public void setYear_active_goods(List<GoodsBean> year_active_goods) {
        this.year_active_goods = year_active_goods;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public List<ClassifyInfo> getCateList() {
        return cateList;
    }

    public void setCateList(List<ClassifyInfo> cateList) {
        this.cateList = cateList;
    }

    public List<com.wang.taking.entity.AdBanner> getFlash() {
        return flash;
    }

    public void setFlash(List<com.wang.taking.entity.AdBanner> flash) {
        this.flash = flash;
    }

    public ImgActivity getActive_banner() {
        return active_banner;
    }

    public void setActive_banner(ImgActivity active_banner) {
        this.active_banner = active_banner;
    }

    public String getJifu() {
        return jifu;
    }

    public void setJifu(String jifu) {
        this.jifu = jifu;
    }

    /**
     * Returns the ImgActivity stored for new_user; because the field is typed ImgActivity, it
     * cannot hold an instance of the nested New_user class.
     */
    public BannerAndMsg.ImgActivity getNew_user() {
        return new_user;
    }

    public void setNew_user(BannerAndMsg.ImgActivity new_user) {
        this.new_user = new_user;
    }

    public Goods_shop getGoods_shop() {
        return goods_shop;
    }

    public void setGoods_shop(Goods_shop goods_shop) {
        this.goods_shop = goods_shop;
    }

    public BannerAndMsg.Area getGoods_new() {
        return goods_new;
    }

    public void setGoods_new(BannerAndMsg.Area goods_new) {
        this.goods_new = goods_new;
    }

    public List<BannerAndMsg.Alert> getAlert_flash() {
        return alert_flash;
    }

    public void setAlert_flash(List<BannerAndMsg.Alert> alert_flash) {
        this.alert_flash = alert_flash;
    }

    public BannerAndMsg.Area getBoutique() {
        return boutique;
    }

    public void setBoutique(BannerAndMsg.Area boutique) {
        this.boutique = boutique;
    }

    public BannerAndMsg.Area getRed_goods() {
        return red_goods;
    }

    public void setRed_goods(BannerAndMsg.Area red_goods) {
        this.red_goods = red_goods;
    }

    public String getPull_pic() {
        return pull_pic;
    }

    public void setPull_pic(String pull_pic) {
        this.pull_pic = pull_pic;
    }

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

    public BannerAndMsg.Area getMentor_shop() {
        return mentor_shop;
    }

    public void setMentor_shop(BannerAndMsg.Area mentor_shop) {
        this.mentor_shop = mentor_shop;
    }

    public PtInfo getPtInfo() {
        return ptInfo;
    }

    public void setPtInfo(PtInfo ptInfo) {
        this.ptInfo = ptInfo;
    }

    public BannerAndMsg.Area getPrice9() {
        return price9;
    }

    public void setPrice9(BannerAndMsg.Area price9) {
        this.price9 = price9;
    }

    public BannerAndMsg.Area getCountDown() {
        return countDown;
    }

    public void setCountDown(BannerAndMsg.Area countDown) {
        this.countDown = countDown;
    }

    public List<MarqueeBean> getYs_bulletin() {
        return ys_bulletin;
    }

    public void setYs_bulletin(List<MarqueeBean> ys_bulletin) {
        this.ys_bulletin = ys_bulletin;
    }


    /**
     * One alert entry made of nine strings with no rules between them. title_style and rule_info
     * also appear on ImgActivity with the same names, but the two types are unrelated.
     */
    public static class Alert implements Serializable {
        private String url;
        private String share_title;
        private String share_pic;
        private String share_desc;
        private String title_style;
        private String rule_info;
        private String way;
        /**
         * isgif is a String, not a boolean, so any test on it compares text, and an unset value
         * reads null rather than false.
         */
        private String isgif;
        private String pic;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_pic() {
            return share_pic;
        }

        public void setShare_pic(String share_pic) {
            this.share_pic = share_pic;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getTitle_style() {
            return title_style;
        }

        public void setTitle_style(String title_style) {
            this.title_style = title_style;
        }

        public String getRule_info() {
            return rule_info;
        }

        public void setRule_info(String rule_info) {
            this.rule_info = rule_info;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public String getIsgif() {
            return isgif;
        }

        public void setIsgif(String isgif) {
            this.isgif = isgif;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

    }

    /**
     * Shared by six goods sections of BannerAndMsg. Its four properties are declared in two groups
     * but behave as one flat set, each with a direct getter and setter.
     */
    public static class Area implements Serializable {
        private String title_explain;
        /**
         * The getter returns this stored list itself, so edits through it change this Area.
         */
        private List<AreaGoods> goods;

        public String getTitle_explain() {
            return title_explain;
        }

        public void setTitle_explain(String title_explain) {
            this.title_explain = title_explain;
        }

        public List<AreaGoods> getGoods() {
            return goods;
        }

        public void setGoods(List<AreaGoods> goods) {
            this.goods = goods;
        }


        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * A primitive int, so an Area never given a time reads 0, not null; a freshly built Area
         * returns getTime() == 0.
         */
        private int time;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        /**
         * Pairs a pic string and a goods_id string with a nested GoodsBean. The goods_id here and
         * getGoods().getGoods_id() are separate fields, and nothing keeps them equal.
         */
        public static class AreaGoods implements Serializable {
            private String pic;
            private String goods_id;
            private GoodsBean goods;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

        }
    }

    /**
     * Holds only url and title_explain, the same two string fields Area has, but without a goods
     * list or time.
     */
    public static class Goods_shop implements Serializable {
        private String url;
        private String title_explain;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle_explain() {
            return title_explain;
        }

        public void setTitle_explain(String title_explain) {
            this.title_explain = title_explain;
        }

    }

    /**
     * Ten string fields for an image section. activity_id and share_url are declared together at
     * the end, and nothing links url to share_url or banner to pic.
     */
    public static class ImgActivity implements Serializable {
        private String banner;
        private String pic;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }


        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String share_img;

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        private String describe;

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        private String rule_info;

        public String getRule_info() {
            return rule_info;
        }

        public void setRule_info(String rule_info) {
            this.rule_info = rule_info;
        }

        private String title_style;

        public String getTitle_style() {
            return title_style;
        }

        public void setTitle_style(String title_style) {
            this.title_style = title_style;
        }

        /**
         * No format or presence is enforced for the id, so an empty string and null are both
         * stored as given.
         */
        private String activity_id;

        private String share_url;

        public String getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }

    /**
     * Four picture and price strings that stay as text, so comparing or summing spell_price, price
     * or rare_user_money needs parsing by the caller. It is a different class from
     * PtDetailInfo.PtGoods, whose name differs only in case.
     */
    public static class PTGoods implements Serializable {
        private String thumbnail;
        private String spell_price;
        private String price;
        private String rare_user_money;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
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

        public String getRare_user_money() {
            return rare_user_money;
        }

        public void setRare_user_money(String rare_user_money) {
            this.rare_user_money = rare_user_money;
        }

    }

    /**
     * Combines a list of PTGoods with a single url for the whole section; the list getter returns
     * the stored reference.
     */
    public static class PtInfo implements Serializable {
        private List<PTGoods> list;
        private String url;

        public List<PTGoods> getList() {
            return list;
        }

        public void setList(List<PTGoods> list) {
            this.list = list;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    /**
     * Ten string settings. theme_nav1 to theme_nav5 are five separate fields rather than a list,
     * so code that indexes them by position must map each index to its own getter.
     */
    public static class Theme implements Serializable {
        private String theme_top;
        private String theme_nav1;
        private String theme_nav2;
        private String theme_nav3;
        private String theme_nav4;
        private String theme_nav5;
        private String theme_nav_bg;
        private String theme_recom;

        public String getTheme_top() {
            return theme_top;
        }

        public void setTheme_top(String theme_top) {
            this.theme_top = theme_top;
        }

        public String getTheme_nav1() {
            return theme_nav1;
        }

        public void setTheme_nav1(String theme_nav1) {
            this.theme_nav1 = theme_nav1;
        }

        public String getTheme_nav2() {
            return theme_nav2;
        }

        public void setTheme_nav2(String theme_nav2) {
            this.theme_nav2 = theme_nav2;
        }

        public String getTheme_nav3() {
            return theme_nav3;
        }

        public void setTheme_nav3(String theme_nav3) {
            this.theme_nav3 = theme_nav3;
        }

        public String getTheme_nav4() {
            return theme_nav4;
        }

        public void setTheme_nav4(String theme_nav4) {
            this.theme_nav4 = theme_nav4;
        }

        public String getTheme_nav5() {
            return theme_nav5;
        }

        public void setTheme_nav5(String theme_nav5) {
            this.theme_nav5 = theme_nav5;
        }

        public String getTheme_nav_bg() {
            return theme_nav_bg;
        }

        public void setTheme_nav_bg(String theme_nav_bg) {
            this.theme_nav_bg = theme_nav_bg;
        }

        public String getTheme_recom() {
            return theme_recom;
        }

        public void setTheme_recom(String theme_recom) {
            this.theme_recom = theme_recom;
        }


        /**
         * The checked and default nav colors are separate strings, and nothing here supplies a
         * fallback when either one is null.
         */
        private String theme_nav_checked_color;

        public String getTheme_nav_checked_color() {
            return theme_nav_checked_color;
        }

        public void setTheme_nav_checked_color(String theme_nav_checked_color) {
            this.theme_nav_checked_color = theme_nav_checked_color;
        }

        private String theme_nav_default_color;

        public String getTheme_nav_default_color() {
            return theme_nav_default_color;
        }

        public void setTheme_nav_default_color(String theme_nav_default_color) {
            this.theme_nav_default_color = theme_nav_default_color;
        }
    }


    /**
     * Holds six strings whose names match six of ImgActivity's fields, yet the two types are
     * unrelated, so a New_user cannot be passed where an ImgActivity is expected.
     */
    public static class New_user implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String share_img;

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        private String describe;

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        private String rule_info;

        public String getRule_info() {
            return rule_info;
        }

        public void setRule_info(String rule_info) {
            this.rule_info = rule_info;
        }

        private String title_style;

        public String getTitle_style() {
            return title_style;
        }

        public void setTitle_style(String title_style) {
            this.title_style = title_style;
        }
    }


    /**
     * Holds a url and an int time that reads 0 until set. It mirrors Area's url and time but is a
     * separate type, so it cannot be stored in the countDown field, which is declared as Area.
     */
    public static class CountDown implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private int time;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
