/*
 * Holds one goods-detail record that Gson fills from JSON, field by field, using the key in each
 * SerializedName annotation. Every getter and setter pair stores or returns its value unchanged,
 * with no parsing, checks or defaults. Nested data arrives as other beans: a GoodsStore for the
 * seller, and lists of CommentInfo, GoodsImg, CouponInfo, GodosExtraSales and PTData. Getters
 * return the bean's own list and object references, so a caller that edits a returned list edits
 * this record. No call order is needed, and a key absent from the JSON leaves its field at the
 * Java default.
 */
package com.wang.taking.ui.good.model;

import com.google.gson.annotations.SerializedName;

import com.wang.taking.ui.heart.model.CouponInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail record. Most fields carry a SerializedName key that can differ from the Java name, so renaming
 * a field keeps its key but editing the key string does not. Counts, prices and flags are mostly
 * String; only spell_count, is_deposit, give_like_num and noSpec are primitives, which read as 0
 * or false when never set.
 */
public class GoodsDtailBean {

    /**
     * Read from key collect and kept as a String, so any test of it must compare text and handle
     * null when the key is absent.
     */
    @SerializedName("collect")
    private String isCollected;
    @SerializedName("collect_num")
    private String collect_num;
    /**
     * Read from store_count into restCount; the key and the field name differ, so a search for the
     * key will not find the accessors.
     */
    @SerializedName("store_count")
    private String restCount;
    @SerializedName("sales")
    private String sales;
    /**
     * Nested seller object from factory_msg, decoded into a GoodsStore; it stays null when the key
     * is missing, so callers must check it before reading store fields.
     */
    @SerializedName("factory_msg")
    private GoodsStore factory;
    /**
     * The first of three price strings kept as sent; nothing in this class picks between
     * market_price, active_price and price or turns them into numbers.
     */
    @SerializedName("market_price")
    private String market_price;
    @SerializedName("active_price")
    private String active_price;
    @SerializedName("price")
    private String price;
    /**
     * Read from comment_total into judgeCount; GoodsStore also has a comment_total key, which is
     * decoded separately into its own field.
     */
    @SerializedName("comment_total")
    private String judgeCount;
    /**
     * Read from comment_goods into judgePercent and kept as raw text; no parsing happens here.
     */
    @SerializedName("comment_goods")
    private String judgePercent;
    /**
     * Top-level factory_id; GoodsStore carries its own factory_id, and nothing ties the two values
     * together.
     */
    @SerializedName("factory_id")
    private String factory_id;
    @SerializedName("goods_id")
    private String goods_id;
    @SerializedName("goods_name")
    private String goods_name;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * Comments from comment_content; a missing key gives null, not an empty list, so loops over
     * getJudgeList need a null check.
     */
    @SerializedName("comment_content")
    private List<CommentInfo> judgeList;
    @SerializedName("goods_address")
    private String goods_address;
    /**
     * Read from spell_strategy into ptRuleUrl; the value is stored as given, with no URL check.
     */
    @SerializedName("spell_strategy")
    private String ptRuleUrl;
    /**
     * Album images from goods_album, each a GoodsImg holding its URL and type.
     */
    @SerializedName("goods_album")
    private List<GoodsImg> goods_album;
    @SerializedName("day7_return")
    private String day7_return;
    @SerializedName("welfare_commission")
    private String welfare_commission;
    @SerializedName("welfare_experience_stores")
    private String welfare_experience_stores;
    @SerializedName("welfare_flagship_store")
    private String welfare_flagship_store;
    @SerializedName("express_mail_free")
    private String express_mail_free;
    /**
     * Coupons from coupon_list, typed with CouponInfo from the heart model package.
     */
    @SerializedName("coupon_list")
    private List<CouponInfo> coupon_list;
    /**
     * Read from goods_service into extraSales, a list of GodosExtraSales entries; it is null when
     * the key is absent.
     */
    @SerializedName("goods_service")
    private List<GodosExtraSales> extraSales;

    @SerializedName("spell_goods_price")
    private String spell_goods_price;
    /**
     * A quoted number such as "3" still decodes to 3, and JSON null leaves 0, but a non-numeric
     * value makes Gson fail the whole record, not just this field.
     */
    @SerializedName("spell_count")
    private int spell_count;
    @SerializedName("active_price_type")
    private String active_price_type;
    /**
     * Declared as ArrayList rather than List, so Gson creates an ArrayList and setSpell_list
     * accepts only an ArrayList; each entry is a PTData.
     */
    @SerializedName("spell_list")
    private ArrayList<PTData> spell_list;

    @SerializedName("is_sale")
    private String is_sale;

    @SerializedName("logistics_score")
    private String logistics_score;
    /**
     * Package-private, unlike most fields, so classes in this package can read or change it
     * without the accessors; it decodes the same way as spell_count.
     */
    @SerializedName("is_deposit")
    int is_deposit;
    /**
     * Read from is_rare_goods into is_boutique; the key and the field name are unrelated.
     */
    @SerializedName("is_rare_goods")
    private String is_boutique;
    /**
     * The only field with no SerializedName key. Within this class it is filled only through
     * setRare_user_money.
     */
    private String rare_user_money;
    /**
     * Read from no_spec; the getter is isNoSpec, following the boolean naming form, while the JSON
     * key keeps its underscore.
     */
    @SerializedName("no_spec")
    private boolean noSpec;
    @SerializedName("in_union")
    private String in_union;
    @SerializedName("welfare_new")
    private String welfare_new;


    @SerializedName("goods_view")
    private String goods_view;
    @SerializedName("give_like")
    private String give_like; //点赞状态
    /**
     * Decodes like spell_count; give_like beside it is a String, so the like state and the like
     * count use different types.
     */
    @SerializedName("give_like_num")
    private int give_like_num; //点赞数量
    @SerializedName("web_detail_url")
    private String goodsWebUrl; //商品详情url
    /**
     * web_share_url and web_share_describe are read and stored separately; nothing here joins them
     * into one share value.
     */
    @SerializedName("web_share_url")
    private String web_share_url;
    @SerializedName("web_share_describe")
    private String web_share_describe;

    public String getGoods_view() {
        return goods_view;
    }

    public void setGoods_view(String goods_view) {
        this.goods_view = goods_view;
    }

    public String getIn_union() {
        return in_union;
    }

    public void setIn_union(String in_union) {
        this.in_union = in_union;
    }

    public String getWelfare_new() {
        return welfare_new;
    }

    public void setWelfare_new(String welfare_new) {
        this.welfare_new = welfare_new;
    }

    /**
     * Returns the decoded flag directly; there is no null case because the field is a primitive.
     */
    public boolean isNoSpec() {
        return noSpec;
    }

    public void setNoSpec(boolean noSpec) {
        this.noSpec = noSpec;
    }

    public String getRare_user_money() {
        return rare_user_money;
    }

    public void setRare_user_money(String rare_user_money) {
        this.rare_user_money = rare_user_money;
    }

    public String getLogistics_score() {
        return logistics_score;
    }

    public void setLogistics_score(String logistics_score) {
        this.logistics_score = logistics_score;
    }

    public String getDay7_return() {
        return day7_return;
    }

    public void setDay7_return(String day7_return) {
        this.day7_return = day7_return;
    }

    public String getWelfare_commission() {
        return welfare_commission;
    }

    public void setWelfare_commission(String welfare_commission) {
        this.welfare_commission = welfare_commission;
    }

    public String getWelfare_experience_stores() {
        return welfare_experience_stores;
    }

    public void setWelfare_experience_stores(String welfare_experience_stores) {
        this.welfare_experience_stores = welfare_experience_stores;
    }

    public String getWelfare_flagship_store() {
        return welfare_flagship_store;
    }

    public void setWelfare_flagship_store(String welfare_flagship_store) {
        this.welfare_flagship_store = welfare_flagship_store;
    }

    public String getExpress_mail_free() {
        return express_mail_free;
    }

    public void setExpress_mail_free(String express_mail_free) {
        this.express_mail_free = express_mail_free;
    }

    public List<CouponInfo> getCoupon_list() {
        return coupon_list;
    }

    /**
     * Keeps the passed list reference, so later changes to that list show through getCoupon_list.
     */
    public void setCoupon_list(List<CouponInfo> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public String getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(String is_sale) {
        this.is_sale = is_sale;
    }

    public String getSpell_goods_price() {
        return spell_goods_price;
    }

    public void setSpell_goods_price(String spell_goods_price) {
        this.spell_goods_price = spell_goods_price;
    }

    public int getSpell_count() {
        return spell_count;
    }

    public void setSpell_count(int spell_count) {
        this.spell_count = spell_count;
    }

    public String getActive_price_type() {
        return active_price_type;
    }

    public void setActive_price_type(String active_price_type) {
        this.active_price_type = active_price_type;
    }

    /**
     * Returns the stored list itself, so adding or removing PTData entries changes this bean's
     * list.
     */
    public ArrayList<PTData> getSpell_list() {
        return spell_list;
    }

    public void setSpell_list(ArrayList<PTData> spell_list) {
        this.spell_list = spell_list;
    }

    public List<GodosExtraSales> getExtraSales() {
        return extraSales;
    }

    public void setExtraSales(List<GodosExtraSales> extraSales) {
        this.extraSales = extraSales;
    }

    /**
     * Returns the raw collect value, which may be null when the key was missing.
     */
    public String getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(String isCollected) {
        this.isCollected = isCollected;
    }

    public String getCollect_num() {
        return collect_num;
    }

    public void setCollect_num(String collect_num) {
        this.collect_num = collect_num;
    }

    public String getRestCount() {
        return restCount;
    }

    public void setRestCount(String restCount) {
        this.restCount = restCount;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    /**
     * Returns the nested GoodsStore reference, or null if factory_msg was absent.
     */
    public GoodsStore getFactory() {
        return factory;
    }

    public void setFactory(GoodsStore factory) {
        this.factory = factory;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getActive_price() {
        return active_price;
    }

    public void setActive_price(String active_price) {
        this.active_price = active_price;
    }

    public String getIs_boutique() {
        return is_boutique;
    }

    public void setIs_boutique(String is_boutique) {
        this.is_boutique = is_boutique;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getJudgeCount() {
        return judgeCount;
    }

    public void setJudgeCount(String judgeCount) {
        this.judgeCount = judgeCount;
    }

    public String getJudgePercent() {
        return judgePercent;
    }

    public void setJudgePercent(String judgePercent) {
        this.judgePercent = judgePercent;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List<CommentInfo> getJudgeList() {
        return judgeList;
    }

    public void setJudgeList(List<CommentInfo> judgeList) {
        this.judgeList = judgeList;
    }

    public String getGoods_address() {
        return goods_address;
    }

    public void setGoods_address(String goods_address) {
        this.goods_address = goods_address;
    }

    public String getPtRuleUrl() {
        return ptRuleUrl;
    }

    public void setPtRuleUrl(String ptRuleUrl) {
        this.ptRuleUrl = ptRuleUrl;
    }

    public List<GoodsImg> getGoods_album() {
        return goods_album;
    }

    public void setGoods_album(List<GoodsImg> goods_album) {
        this.goods_album = goods_album;
    }

    public int getIs_deposit() {
        return is_deposit;
    }

    /**
     * Stores any int as given, with no range check.
     */
    public void setIs_deposit(int is_deposit) {
        this.is_deposit = is_deposit;
    }

    public String getGive_like() {
        return give_like;
    }

    public void setGive_like(String give_like) {
        this.give_like = give_like;
    }

    public int getGive_like_num() {
        return give_like_num;
    }

    /**
     * Takes the count as given; nothing here keeps it in step with give_like when the like state
     * changes.
     */
    public void setGive_like_num(int give_like_num) {
        this.give_like_num = give_like_num;
    }

    public String getGoodsWebUrl() {
        return goodsWebUrl;
    }

    public void setGoodsWebUrl(String goodsWebUrl) {
        this.goodsWebUrl = goodsWebUrl;
    }

    public String getWeb_share_url() {
        return web_share_url;
    }

    public void setWeb_share_url(String web_share_url) {
        this.web_share_url = web_share_url;
    }

    public String getWeb_share_describe() {
        return web_share_describe;
    }

    public void setWeb_share_describe(String web_share_describe) {
        this.web_share_describe = web_share_describe;
    }
}
