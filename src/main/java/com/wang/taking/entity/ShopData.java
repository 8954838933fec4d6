/*
 * Maps a nested JSON response onto one ShopData object: each @SerializedName names the key a field
 * is read from, and each nested JSON object is filled into one of the inner classes. The TodayData
 * shape is reused for today_data and yesterday, and the UserStudy shape for sales_study and
 * user_study, so changing either class affects both keys. Every type here implements Serializable,
 * so a filled ShopData can go through Java serialization as long as cateList holds a serializable
 * list. Money values and counts are kept as text, and callers parse them.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson leaves a field null when its key is absent or null in the JSON, so every getter on ShopData
 * can return null and callers must check before reading nested values.
 */
public class ShopData implements Serializable {

    /**
     * The annotation value, not the field name, decides which key is read: share comes from
     * chart_share, and renaming the Java field leaves the mapping intact.
     */
    @SerializedName("chart_share")
    private Share share;
    @SerializedName("goods_count")
    private GoodCount goodCount;
    @SerializedName("sales_study")
    private UserStudy salesStudy;
    /**
     * This field has the same name as the inner class. Where an expression is expected, the bare
     * word UserStudy means the field; where a type is expected, it means the class.
     */
    @SerializedName("user_study")
    private UserStudy UserStudy;
    @SerializedName("today_data")
    private TodayData todayData;
    @SerializedName("top_msg")
    private String top_msg;
    @SerializedName("yesterday")
    private TodayData yesterday;
    /**
     * Null when cate_recom is missing and empty when it is an empty array, so callers must tell
     * these apart before iterating.
     */
    @SerializedName("cate_recom")
    private List<Cate> cateList;


    /**
     * Cate and the other inner classes are non-static, so Java code must create them from an
     * existing ShopData, as shopData.new Cate(). Each instance also keeps a hidden reference to
     * that ShopData, which Java serialization writes out with it.
     */
    public class Cate implements Serializable {
        @SerializedName("cate_id")
        private String cate_id;
        @SerializedName("title")
        private String title;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Both values are text, so a quantity like 12 arrives as "12" and needs Integer.parseInt
     * before arithmetic. A missing key gives null, which parseInt rejects with an exception.
     */
    public class GoodCount implements Serializable {
        @SerializedName("sale")
        private String sale;
        @SerializedName("unsale")
        private String unsale;
        public String getSale() {
            return sale;
        }

        public void setSale(String sale) {
            this.sale = sale;
        }

        public String getUnsale() {
            return unsale;
        }

        public void setUnsale(String unsale) {
            this.unsale = unsale;
        }
    }


    /**
     * Four strings are taken as received under icon, title, desc and url; nothing here checks that
     * url or icon is well formed.
     */
    public class Share implements Serializable {
        @SerializedName("icon")
        private String icon;
        @SerializedName("title")
        private String title;
        @SerializedName("desc")
        private String desc;
        @SerializedName("url")
        private String url;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One shape is shared by ShopData's today_data and yesterday and by ShopDataCount's
     * top_count_data and yesterday, so adding or renaming a key here changes all four. Every value
     * is a String, so a money value like "12.50" must be parsed before summing, and an absent key
     * yields null rather than zero.
     */
    public class TodayData implements Serializable {
        @SerializedName("user_visit_count")
        private String user_visit_count;
        @SerializedName("pay_money")
        private String pay_money;
        @SerializedName("refund_money")
        private String refund_money;
        @SerializedName("onway_money")
        private String onway_money;
        @SerializedName("buy_user_count")
        private String buy_user_count;
        @SerializedName("order_count")
        private String order_count;
        @SerializedName("update_time")
        private String update_time;

        public String getUser_visit_count() {
            return user_visit_count;
        }

        public void setUser_visit_count(String user_visit_count) {
            this.user_visit_count = user_visit_count;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public String getOnway_money() {
            return onway_money;
        }

        public void setOnway_money(String onway_money) {
            this.onway_money = onway_money;
        }

        public String getBuy_user_count() {
            return buy_user_count;
        }

        public void setBuy_user_count(String buy_user_count) {
            this.buy_user_count = buy_user_count;
        }

        public String getOrder_count() {
            return order_count;
        }

        public void setOrder_count(String order_count) {
            this.order_count = order_count;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * Serves both sales_study and user_study. The two boolean flags are false when their keys are
     * absent, so a missing flag cannot be told apart from an explicit false.
     */
    public class UserStudy implements Serializable {
        @SerializedName("msg")
        private String msg;
        @SerializedName("data")
        private DataStudy data;
        @SerializedName("new_union")
        private boolean new_union;
        @SerializedName("low_user_count")
        private boolean low_user_count;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public DataStudy getData() {
            return data;
        }

        public void setData(DataStudy data) {
            this.data = data;
        }

        public boolean isNew_union() {
            return new_union;
        }

        public void setNew_union(boolean new_union) {
            this.new_union = new_union;
        }

        public boolean isLow_user_count() {
            return low_user_count;
        }

        public void setLow_user_count(boolean low_user_count) {
            this.low_user_count = low_user_count;
        }
    }

    /**
     * Reached only through UserStudy.data. buy_percent is kept as text like the messages and
     * icons, so any numeric use of it needs parsing first.
     */
    public class DataStudy implements Serializable {
        @SerializedName("self_msg")
        private String self_msg;
        @SerializedName("face_msg")
        private String face_msg;
        @SerializedName("percent_msg")
        private String percent_msg;
        @SerializedName("buy_percent")
        private String buy_percent;
        @SerializedName("self_icon")
        private String self_icon;
        @SerializedName("face_icon")
        private String face_icon;

        public String getSelf_msg() {
            return self_msg;
        }

        public void setSelf_msg(String self_msg) {
            this.self_msg = self_msg;
        }

        public String getFace_msg() {
            return face_msg;
        }

        public void setFace_msg(String face_msg) {
            this.face_msg = face_msg;
        }

        public String getPercent_msg() {
            return percent_msg;
        }

        public void setPercent_msg(String percent_msg) {
            this.percent_msg = percent_msg;
        }

        public String getBuy_percent() {
            return buy_percent;
        }

        public void setBuy_percent(String buy_percent) {
            this.buy_percent = buy_percent;
        }

        public String getSelf_icon() {
            return self_icon;
        }

        public void setSelf_icon(String self_icon) {
            this.self_icon = self_icon;
        }

        public String getFace_icon() {
            return face_icon;
        }

        public void setFace_icon(String face_icon) {
            this.face_icon = face_icon;
        }
    }

    public List<Cate> getCateList() {
        return cateList;
    }

    public void setCateList(List<Cate> cateList) {
        this.cateList = cateList;
    }

    public GoodCount getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(GoodCount goodCount) {
        this.goodCount = goodCount;
    }

    public Share getShare() {
        return share;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    /**
     * Returns the same UserStudy type as getUserStudy, written with the ShopData qualifier; the
     * two getters differ only in which key filled the object.
     */
    public ShopData.UserStudy getSalesStudy() {
        return salesStudy;
    }

    public void setSalesStudy(ShopData.UserStudy salesStudy) {
        this.salesStudy = salesStudy;
    }

    public TodayData getTodayData() {
        return todayData;
    }

    public void setTodayData(TodayData todayData) {
        this.todayData = todayData;
    }

    public String getTop_msg() {
        return top_msg;
    }

    public void setTop_msg(String top_msg) {
        this.top_msg = top_msg;
    }

    public UserStudy getUserStudy() {
        return UserStudy;
    }

    /**
     * Assigns without this because the parameter differs in case from the field; the left-hand
     * UserStudy resolves to the field, not the inner class.
     */
    public void setUserStudy(UserStudy userStudy) {
        UserStudy = userStudy;
    }

    public TodayData getYesterday() {
        return yesterday;
    }

    public void setYesterday(TodayData yesterday) {
        this.yesterday = yesterday;
    }


}
