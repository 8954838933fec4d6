/*
 * Holds one JSON object from the server as a flat set of named text values, filled by Gson through
 * the @SerializedName key on each field and read back through the getters. Every field is a
 * String, including the ones that hold amounts, counts, flags, levels and times, so the class does
 * no parsing, arithmetic or validation of its own. Gson writes the fields directly, so a key
 * absent from the response leaves its field null and any getter may return null. The class does
 * not implement Serializable, so unlike StockInfo and SubsidyBean it cannot go through Java
 * serialization.
 */
package com.wang.taking.ui.heart.model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit public no-argument one, and
 * every field starts null until parsing or a setter fills it.
 */
public class ServiceCenterInfo {
    /**
     * Gson matches the annotation value against the JSON key, not the Java field name. Changing
     * this string quietly stops the field from being filled, and no parse error is raised.
     */
    @SerializedName("agreement_url")
    private String agreement_url;

    /**
     * Like the other numeric-looking values, this arrives as text. Gson's String handling also
     * accepts a JSON number or boolean here and stores its text, so 12.5 becomes "12.5". Callers
     * must parse before doing arithmetic and must handle null or non-numeric text.
     */
    @SerializedName("already_used_yifen")
    private String already_used_yifen;

    @SerializedName("avatar")
    private String avatar;

    /**
     * The key is kept exactly as the server names it. No conversion happens in this class, so any
     * rounding or formatting is up to the caller.
     */
    @SerializedName("earnest_money_bl")
    private String earnest_money_bl;

    /**
     * start_time and end_time are stored exactly as sent. No date format is enforced, and nothing
     * here checks that the end comes after the start.
     */
    @SerializedName("end_time")
    private String end_time;

    @SerializedName("history_chievements_money")
    private String history_chievements_money;

    /**
     * history_money and the three history_money_*_sum fields are independent strings. The class
     * does not derive one from another or check that they add up, so each is shown as received.
     */
    @SerializedName("history_money")
    private String history_money;

    @SerializedName("history_money_already_sum")
    private String history_money_already_sum;

    @SerializedName("history_money_no_sum")
    private String history_money_no_sum;

    @SerializedName("history_money_sum")
    private String history_money_sum;

    @SerializedName("history_subsidy_money")
    private String history_subsidy_money;

    @SerializedName("history_yifen")
    private String history_yifen;

    /**
     * is_agreement and the six is_shop* fields below hold flag values as text. The accepted values
     * are not defined here, so any check must compare strings and treat null, which a missing key
     * produces, as a separate case.
     */
    @SerializedName("is_agreement")
    private String is_agreement;

    @SerializedName("is_shop")
    private String is_shop;

    @SerializedName("is_shop_ranking")
    private String is_shop_ranking;

    @SerializedName("is_shop_reference")
    private String is_shop_reference;

    @SerializedName("is_shop_shares")
    private String is_shop_shares;

    @SerializedName("is_shop_subsidy")
    private String is_shop_subsidy;

    @SerializedName("is_shop_yifen")
    private String is_shop_yifen;

    /**
     * level_tag, level_title and merchant_level come from three separate keys. Nothing links them,
     * so updating one through its setter leaves the other two unchanged.
     */
    @SerializedName("level_tag")
    private String level_tag;

    @SerializedName("level_title")
    private String level_title;

    @SerializedName("merchant_level")
    private String merchant_level;

    @SerializedName("month_money")
    private String month_money;

    @SerializedName("month_subsidy_money")
    private String month_subsidy_money;

    @SerializedName("month_yifen")
    private String month_yifen;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("road_money")
    private String road_money;

    /**
     * Unlike most fields here, the Java name is camelCase while the key is snake_case. The
     * accessors follow the Java name, so callers use getServiceName while the JSON still says
     * service_name.
     */
    @SerializedName("service_name")
    private String serviceName;

    @SerializedName("service_sn")
    private String serviceSn;

    /**
     * shares, shares_bt, shares_number and shares_use_number are four separate strings. None is
     * computed from another here, so a caller that combines them must parse each one and handle
     * null.
     */
    @SerializedName("shares")
    private String shares;

    @SerializedName("shares_bt")
    private String shares_bt;

    @SerializedName("shares_number")
    private String shares_number;

    @SerializedName("shares_use_number")
    private String shares_use_number;

    @SerializedName("start_time")
    private String start_time;

    /**
     * target_money, target_complete_money and target_complete_bl arrive separately. The class does
     * not work out completion from the other two, so all three may disagree if the server sends
     * them that way.
     */
    @SerializedName("target_complete_bl")
    private String target_complete_bl;

    @SerializedName("target_complete_money")
    private String target_complete_money;

    @SerializedName("target_money")
    private String target_money;

    @SerializedName("usable_money")
    private String usable_money;

    @SerializedName("usable_yifen")
    private String usable_yifen;

    /**
     * This stays a String even when the server sends a number. Gson stores the number's text, so a
     * value sent as 1001 is read back as "1001".
     */
    @SerializedName("user_id")
    private String user_id;

    @SerializedName("year_yifen")
    private String year_yifen;

    /**
     * Each getter returns the field as stored, with no default, trimming or parsing. A key absent
     * from the response gives null, so callers that format or parse the result must check for that
     * first.
     */
    public String getAgreement_url() {
        return agreement_url;
    }

    public String getAlready_used_yifen() {
        return already_used_yifen;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEarnest_money_bl() {
        return earnest_money_bl;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getHistory_chievements_money() {
        return history_chievements_money;
    }

    public String getHistory_money() {
        return history_money;
    }

    public String getHistory_money_already_sum() {
        return history_money_already_sum;
    }

    public String getHistory_money_no_sum() {
        return history_money_no_sum;
    }

    public String getHistory_money_sum() {
        return history_money_sum;
    }

    public String getHistory_subsidy_money() {
        return history_subsidy_money;
    }

    public String getHistory_yifen() {
        return history_yifen;
    }

    public String getIs_agreement() {
        return is_agreement;
    }

    public String getIs_shop() {
        return is_shop;
    }

    public String getIs_shop_ranking() {
        return is_shop_ranking;
    }

    public String getIs_shop_reference() {
        return is_shop_reference;
    }

    public String getIs_shop_shares() {
        return is_shop_shares;
    }

    public String getIs_shop_subsidy() {
        return is_shop_subsidy;
    }

    public String getIs_shop_yifen() {
        return is_shop_yifen;
    }

    public String getLevel_tag() {
        return level_tag;
    }

    public String getLevel_title() {
        return level_title;
    }

    public String getMerchant_level() {
        return merchant_level;
    }

    public String getMonth_money() {
        return month_money;
    }

    public String getMonth_subsidy_money() {
        return month_subsidy_money;
    }

    public String getMonth_yifen() {
        return month_yifen;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRoad_money() {
        return road_money;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceSn() {
        return serviceSn;
    }

    public String getShares() {
        return shares;
    }

    public String getShares_bt() {
        return shares_bt;
    }

    public String getShares_number() {
        return shares_number;
    }

    public String getShares_use_number() {
        return shares_use_number;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTarget_complete_bl() {
        return target_complete_bl;
    }

    public String getTarget_complete_money() {
        return target_complete_money;
    }

    public String getTarget_money() {
        return target_money;
    }

    public String getUsable_money() {
        return usable_money;
    }

    public String getUsable_yifen() {
        return usable_yifen;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getYear_yifen() {
        return year_yifen;
    }

    /**
     * Setters only assign. Gson fills fields by reflection and never calls them, so any validation
     * or side effect added to a setter would apply only to values set by code, not to parsed
     * objects.
     */
    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public void setAlready_used_yifen(String already_used_yifen) {
        this.already_used_yifen = already_used_yifen;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEarnest_money_bl(String earnest_money_bl) {
        this.earnest_money_bl = earnest_money_bl;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setHistory_chievements_money(String history_chievements_money) {
        this.history_chievements_money = history_chievements_money;
    }

    public void setHistory_money(String history_money) {
        this.history_money = history_money;
    }

    public void setHistory_money_already_sum(String history_money_already_sum) {
        this.history_money_already_sum = history_money_already_sum;
    }

    public void setHistory_money_no_sum(String history_money_no_sum) {
        this.history_money_no_sum = history_money_no_sum;
    }

    public void setHistory_money_sum(String history_money_sum) {
        this.history_money_sum = history_money_sum;
    }

    public void setHistory_subsidy_money(String history_subsidy_money) {
        this.history_subsidy_money = history_subsidy_money;
    }

    public void setHistory_yifen(String history_yifen) {
        this.history_yifen = history_yifen;
    }

    public void setIs_agreement(String is_agreement) {
        this.is_agreement = is_agreement;
    }

    public void setIs_shop(String is_shop) {
        this.is_shop = is_shop;
    }

    public void setIs_shop_ranking(String is_shop_ranking) {
        this.is_shop_ranking = is_shop_ranking;
    }

    public void setIs_shop_reference(String is_shop_reference) {
        this.is_shop_reference = is_shop_reference;
    }

    public void setIs_shop_shares(String is_shop_shares) {
        this.is_shop_shares = is_shop_shares;
    }

    public void setIs_shop_subsidy(String is_shop_subsidy) {
        this.is_shop_subsidy = is_shop_subsidy;
    }

    public void setIs_shop_yifen(String is_shop_yifen) {
        this.is_shop_yifen = is_shop_yifen;
    }

    public void setLevel_tag(String level_tag) {
        this.level_tag = level_tag;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
    }

    public void setMerchant_level(String merchant_level) {
        this.merchant_level = merchant_level;
    }

    public void setMonth_money(String month_money) {
        this.month_money = month_money;
    }

    public void setMonth_subsidy_money(String month_subsidy_money) {
        this.month_subsidy_money = month_subsidy_money;
    }

    public void setMonth_yifen(String month_yifen) {
        this.month_yifen = month_yifen;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRoad_money(String road_money) {
        this.road_money = road_money;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceSn(String serviceSn) {
        this.serviceSn = serviceSn;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public void setShares_bt(String shares_bt) {
        this.shares_bt = shares_bt;
    }

    public void setShares_number(String shares_number) {
        this.shares_number = shares_number;
    }

    public void setShares_use_number(String shares_use_number) {
        this.shares_use_number = shares_use_number;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTarget_complete_bl(String target_complete_bl) {
        this.target_complete_bl = target_complete_bl;
    }

    public void setTarget_complete_money(String target_complete_money) {
        this.target_complete_money = target_complete_money;
    }

    public void setTarget_money(String target_money) {
        this.target_money = target_money;
    }

    public void setUsable_money(String usable_money) {
        this.usable_money = usable_money;
    }

    public void setUsable_yifen(String usable_yifen) {
        this.usable_yifen = usable_yifen;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setYear_yifen(String year_yifen) {
        this.year_yifen = year_yifen;
    }
}
