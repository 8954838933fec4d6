/*
 * Holds the sign-in page payload that Gson builds from JSON: the top-level object carries the
 * daily sign list, recommended goods, timed-sale goods, a group-sign block and plain string
 * values, and each list element becomes one of the static nested classes. The @SerializedName keys
 * decide the mapping, so a field can be renamed freely but each key string must match the JSON
 * exactly. There is no logic or validation here: a key absent from the JSON leaves its field null,
 * or 0 for int fields, so callers must null-check lists before iterating.
 */
package com.wang.taking.ui.home.model;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.entity.MarqueeBean;

import java.util.List;

public class BaseSignInfo
{
    @SerializedName("list_sign")
    private List<SignDayInfo> sing_list;

    @SerializedName("goodsRecommend")
    private List<RecommendGoodsInfo> goods_list;

    @SerializedName("score")
    private String score;

    @SerializedName("redpack")
    private String redpack;

    @SerializedName("sign_rule")
    private String sign_rule;

    @SerializedName("buy_goods")
    List<MarqueeBean> ys_bulletin;

    @SerializedName("group_sign")
    private GroupSign groupSign;

    @SerializedName("timetoBuy")
    private List<OnSaleGoods> timeToBuy;

    public List<RecommendGoodsInfo> getGoods_list() { return goods_list; }

    public GroupSign getGroupSign() { return groupSign; }

    public String getRedpack() { return redpack; }

    public String getScore() { return score; }

    public String getSign_rule() { return sign_rule; }

    public List<SignDayInfo> getSing_list() { return sing_list; }

    public List<OnSaleGoods> getTimeToBuy() { return timeToBuy; }

    public List<MarqueeBean> getYs_bulletin() { return ys_bulletin; }

    public void setGoods_list(List<RecommendGoodsInfo> goods_list) { this.goods_list = goods_list; }

    public void setGroupSign(GroupSign groupSign) { this.groupSign = groupSign; }

    public void setRedpack(String redpack) { this.redpack = redpack; }

    public void setScore(String score) { this.score = score; }

    public void setSign_rule(String sign_rule) { this.sign_rule = sign_rule; }

    public void setSing_list(List<SignDayInfo> sing_list) { this.sing_list = sing_list; }

    public void setTimeToBuy(List<OnSaleGoods> timeToBuy) { this.timeToBuy = timeToBuy; }

    public void setYs_bulletin(List<MarqueeBean> ys_bulletin) { this.ys_bulletin = ys_bulletin; }


    /**
     * Each int field accepts a JSON number, and Gson also parses numeric strings such as "1"; a
     * non-numeric string makes deserialization fail. A missing key leaves 0, so an absent value
     * reads the same as a sent 0.
     */
    public static class SignDayInfo
    {
        @SerializedName("is_sign")
        int is_sign;

        @SerializedName("is_draw")
        int is_draw;

        @SerializedName("day_num")
        int day_num;

        @SerializedName("can_sign")
        int can_sign;

        @SerializedName("score")
        int score;

        @SerializedName("is_red")
        int is_red;

        public int getCan_sign() { return can_sign; }

        public int getDay_num() { return day_num; }

        public int getIs_draw() { return is_draw; }

        public int getIs_red() { return is_red; }

        public int getIs_sign() { return is_sign; }

        public int getScore() { return score; }

        public void setCan_sign(int can_sign) { this.can_sign = can_sign; }

        public void setDay_num(int day_num) { this.day_num = day_num; }

        public void setIs_draw(int is_draw) { this.is_draw = is_draw; }

        public void setIs_red(int is_red) { this.is_red = is_red; }

        public void setIs_sign(int is_sign) { this.is_sign = is_sign; }

        public void setScore(int score) { this.score = score; }
    }

    /**
     * Needed as a wrapper because the team array is nested under "group_sign" and then "list".
     */
    public static class GroupSign
    {
        @SerializedName("list")
        private List<TeamInfo> teamList;

        public List<TeamInfo> getTeamList() { return teamList; }

        public void setTeamList(List<TeamInfo> teamList) { this.teamList = teamList; }
    }

    /**
     * Every annotated key here equals its field name, but rare_user_money has no annotation and is
     * found by Gson's default field-name lookup, so renaming that field stops it being filled.
     */
    public static class RecommendGoodsInfo
    {
        @SerializedName("goods_id")
        String goods_id;

        @SerializedName("thumbnail")
        String thumbnail;

        @SerializedName("price")
        String price;

        @SerializedName("goods_name")
        String goods_name;

        @SerializedName("factory_id")
        String factory_id;

        @SerializedName("market_price")
        String market_price;

        @SerializedName("sales")
        String sales;

        private String rare_user_money;

        public String getFactory_id() { return factory_id; }

        public String getGoods_id() { return goods_id; }

        public String getGoods_name() { return goods_name; }

        public String getMarket_price() { return market_price; }

        public String getPrice() { return price; }

        public String getRare_user_money() { return rare_user_money; }

        public String getSales() { return sales; }

        public String getThumbnail() { return thumbnail; }

        public void setFactory_id(String factory_id) { this.factory_id = factory_id; }

        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }

        public void setGoods_name(String goods_name) { this.goods_name = goods_name; }

        public void setMarket_price(String market_price) { this.market_price = market_price; }

        public void setPrice(String price) { this.price = price; }

        public void setRare_user_money(String rare_user_money) { this.rare_user_money = rare_user_money; }

        public void setSales(String sales) { this.sales = sales; }

        public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    }

    /**
     * Shares four keys with RecommendGoodsInfo but is a separate type, so a field added to one
     * does not appear in the other.
     */
    public static class OnSaleGoods
    {
        @SerializedName("goods_id")
        String goods_id;

        @SerializedName("thumbnail")
        String thumbnail;

        @SerializedName("price")
        String price;

        @SerializedName("goods_name")
        String goods_name;

        public String getGoods_id() { return goods_id; }

        public String getGoods_name() { return goods_name; }

        public String getPrice() { return price; }

        public String getThumbnail() { return thumbnail; }

        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }

        public void setGoods_name(String goods_name) { this.goods_name = goods_name; }

        public void setPrice(String price) { this.price = price; }

        public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    }

}
