/*
 * Holds one merchant as Gson fills it from JSON, each field taking the key named in its
 * @SerializedName, and lets the object travel between Android components as a Parcelable.
 * writeToParcel writes 23 fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, and readFromParcel read them back in exactly that order, so any change must be made in
 * all three places. The fields mer_detail, banner, isCollect and orderTableId are not written, so
 * a copy rebuilt from a Parcel holds null in them. The nested lists carry coupon, taste, label and
 * Table objects.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Restaurant implements Parcelable {
    @SerializedName("mer_id")
    private Integer merId;
    @SerializedName("mer_name")
    private String merName;
    @SerializedName("mer_keyword")
    private String merKeyword;
    @SerializedName("mer_mark")
    private String merMark;
    @SerializedName("mer_start_time")
    private String merStartTime;
    @SerializedName("mer_end_time")
    private String merEndTime;
    @SerializedName("mer_address")
    private String merAddress;
    /**
     * "long" is a Java keyword and cannot be a field name, so the JSON longitude key is mapped
     * onto longX; both coordinates stay strings as received.
     */
    @SerializedName("long")
    private String longX;
    @SerializedName("lat")
    private String lat;
    /**
     * This is a boxed Double, so a missing "distance" key leaves it null; writeToParcel uses
     * writeValue for it so that null survives the round trip.
     */
    @SerializedName("distance")
    private Double distance;
    @SerializedName("mer_explain")
    private String explain;
    @SerializedName("mer_state")
    private Integer merState; //开店状态
    @SerializedName("eat_start_time")
    private String eatStartTime;
    @SerializedName("eat_end_time")
    private String eatEndTime;
    @SerializedName("mer_detail")
    private String mer_detail;  // 店铺详情
    @SerializedName("mer_banner")
    private String banner;
    @SerializedName("mini_banner")
    private String miniBanner;

    /**
     * Gson accepts the coupon list under either "copuon_msg" or "coupon", so both response shapes
     * fill the same field; if both keys appear, the value read last is kept.
     */
    @SerializedName(value = "copuon_msg", alternate = "coupon")
    private List<RestaurantCoupon> coupons;
    @SerializedName("taste")
    private List<RestaurantTaste> taste;
    @SerializedName("mating")
    private List<RestaurantLabel> mating;
    @SerializedName("table_msg")
    private List<Table> tables;

    /**
     * userId and token ride along in the Parcel as strings, so a screen that receives this object
     * also gets the caller's identity values.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("token")
    private String token;
    private Integer orderTableId;

    public Integer getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * It is declared below its accessors, which does not matter to Gson. It maps "is_collect" but
     * is not parceled, so it reads back null after a Parcel round trip.
     */
    @SerializedName("is_collect")
    private Integer isCollect;

    @SerializedName("box_reserve_notice")
    private String boxReserveNotice;
    @SerializedName("box_remind")
    private String boxRemind;

    public Integer getMerId() {
        return merId;
    }

    public String getMerName() {
        return merName;
    }

    public String getMerKeyword() {
        return merKeyword;
    }

    public String getMerMark() {
        return merMark;
    }

    public String getMerStartTime() {
        return merStartTime;
    }

    public String getMerEndTime() {
        return merEndTime;
    }

    public String getMerAddress() {
        return merAddress;
    }

    public String getLongX() {
        return longX;
    }

    public String getLat() {
        return lat;
    }

    public Double getDistance() {
        return distance;
    }

    public String getExplain() {
        return explain;
    }

    public Integer getMerState() {
        return merState;
    }

    public List<RestaurantCoupon> getCoupons() {
        return coupons;
    }

    public List<RestaurantTaste> getTaste() {
        return taste;
    }

    public List<RestaurantLabel> getMating() {
        return mating;
    }

    public List<Table> getTables() {
        return tables;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMerKeyword(String merKeyword) {
        this.merKeyword = merKeyword;
    }

    public void setMerMark(String merMark) {
        this.merMark = merMark;
    }

    public void setMerStartTime(String merStartTime) {
        this.merStartTime = merStartTime;
    }

    public void setMerEndTime(String merEndTime) {
        this.merEndTime = merEndTime;
    }

    public void setMerAddress(String merAddress) {
        this.merAddress = merAddress;
    }

    public void setLongX(String longX) {
        this.longX = longX;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setMerState(Integer merState) {
        this.merState = merState;
    }

    public void setCoupons(List<RestaurantCoupon> coupons) {
        this.coupons = coupons;
    }

    public void setTaste(List<RestaurantTaste> taste) {
        this.taste = taste;
    }

    public void setMating(List<RestaurantLabel> mating) {
        this.mating = mating;
    }

    public void setTables(List<Table> tables) {
        this.tables = tables;
    }

    public String getEatStartTime() {
        return eatStartTime;
    }

    public String getEatEndTime() {
        return eatEndTime;
    }

    public void setEatStartTime(String eatStartTime) {
        this.eatStartTime = eatStartTime;
    }

    public void setEatEndTime(String eatEndTime) {
        this.eatEndTime = eatEndTime;
    }

    public String getMer_detail() {
        return mer_detail;
    }

    public void setMer_detail(String mer_detail) {
        this.mer_detail = mer_detail;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getOrderTableId() {
        return orderTableId;
    }

    public void setOrderTableId(Integer orderTableId) {
        this.orderTableId = orderTableId;
    }

    public String getMiniBanner() {
        return miniBanner;
    }

    public void setMiniBanner(String miniBanner) {
        this.miniBanner = miniBanner;
    }

    public String getBoxReserveNotice() {
        return boxReserveNotice;
    }

    public void setBoxReserveNotice(String boxReserveNotice) {
        this.boxReserveNotice = boxReserveNotice;
    }

    public String getBoxRemind() {
        return boxRemind;
    }

    public void setBoxRemind(String boxRemind) {
        this.boxRemind = boxRemind;
    }

    /**
     * Boxed numbers go through writeValue, which tags each value with its type, so null is kept;
     * writeString handles null strings itself. The three plain lists use writeList, which writes
     * each element with writeValue. tables uses writeTypedList so it pairs with
     * createTypedArrayList(Table.CREATOR) on the read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.merId);
        dest.writeString(this.merName);
        dest.writeString(this.merKeyword);
        dest.writeString(this.merMark);
        dest.writeString(this.merStartTime);
        dest.writeString(this.merEndTime);
        dest.writeString(this.merAddress);
        dest.writeString(this.longX);
        dest.writeString(this.lat);
        dest.writeValue(this.distance);
        dest.writeString(this.explain);
        dest.writeValue(this.merState);
        dest.writeString(this.miniBanner);
        dest.writeString(this.boxReserveNotice);
        dest.writeString(this.boxRemind);
        // The position of each list in this sequence is part of the Parcel layout that both
        // readers depend on.
        dest.writeList(this.coupons);
        dest.writeList(this.taste);
        dest.writeList(this.mating);
        dest.writeTypedList(this.tables);
        dest.writeString(this.userId);
        dest.writeString(this.token);
        dest.writeString(this.eatStartTime);
        dest.writeString(this.eatEndTime);
    }

    /**
     * Gson needs this empty constructor, and it also serves callers that build an instance and
     * then fill it through readFromParcel.
     */
    public Restaurant() {
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor. If the order
     * here ever drifted from writeToParcel, for example by reading lat before longX, the two
     * values would swap silently, while a readValue cast could throw ClassCastException.
     */
    public void readFromParcel(Parcel source) {
        this.merId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.merName = source.readString();
        this.merKeyword = source.readString();
        this.merMark = source.readString();
        this.merStartTime = source.readString();
        this.merEndTime = source.readString();
        this.merAddress = source.readString();
        this.longX = source.readString();
        this.lat = source.readString();
        this.distance = (Double) source.readValue(Double.class.getClassLoader());
        this.explain = source.readString();
        this.merState = (Integer) source.readValue(Integer.class.getClassLoader());
        this.miniBanner = source.readString();
        this.boxReserveNotice = source.readString();
        this.boxRemind = source.readString();
        // readList appends into the list it is given, so a fresh ArrayList is created first. If a
        // null list was written, readList adds nothing, so the field comes back as an empty list
        // rather than null.
        this.coupons = new ArrayList<RestaurantCoupon>();
        source.readList(this.coupons, RestaurantCoupon.class.getClassLoader());
        this.taste = new ArrayList<RestaurantTaste>();
        source.readList(this.taste, RestaurantTaste.class.getClassLoader());
        this.mating = new ArrayList<RestaurantLabel>();
        source.readList(this.mating, RestaurantLabel.class.getClassLoader());
        // Unlike readList, createTypedArrayList returns null when null was written, so tables can
        // be null after reading while the other three lists cannot.
        this.tables = source.createTypedArrayList(Table.CREATOR);
        this.userId = source.readString();
        this.token = source.readString();
        this.eatStartTime = source.readString();
        this.eatEndTime = source.readString();
    }

    /**
     * CREATOR calls this constructor. Its read sequence must stay identical to readFromParcel and
     * to the write order in writeToParcel.
     */
    protected Restaurant(Parcel in) {
        this.merId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.merName = in.readString();
        this.merKeyword = in.readString();
        this.merMark = in.readString();
        this.merStartTime = in.readString();
        this.merEndTime = in.readString();
        this.merAddress = in.readString();
        this.longX = in.readString();
        this.lat = in.readString();
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
        this.explain = in.readString();
        this.merState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.miniBanner = in.readString();
        this.boxReserveNotice = in.readString();
        this.boxRemind = in.readString();
        this.coupons = new ArrayList<RestaurantCoupon>();
        in.readList(this.coupons, RestaurantCoupon.class.getClassLoader());
        this.taste = new ArrayList<RestaurantTaste>();
        in.readList(this.taste, RestaurantTaste.class.getClassLoader());
        this.mating = new ArrayList<RestaurantLabel>();
        in.readList(this.mating, RestaurantLabel.class.getClassLoader());
        this.tables = in.createTypedArrayList(Table.CREATOR);
        this.userId = in.readString();
        this.token = in.readString();
        this.eatStartTime = in.readString();
        this.eatEndTime = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel content carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild Restaurant objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<Restaurant> CREATOR = new Parcelable.Creator<Restaurant>() {
        @Override
        public Restaurant createFromParcel(Parcel source) {
            return new Restaurant(source);
        }

        @Override
        public Restaurant[] newArray(int size) {
            return new Restaurant[size];
        }
    };
}
