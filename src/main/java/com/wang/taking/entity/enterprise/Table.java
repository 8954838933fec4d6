/*
 * Holds one restaurant table record as Gson reads it from JSON keys such as table_id and
 * table_yumsg, and passes it between Android components as a Parcelable. The getters and setters
 * only store and return fields, with no checks. writeToParcel flattens the fields in a fixed
 * order. The Parcel constructor, which CREATOR calls, and readFromParcel both read them back in
 * that same order, so all three must change together.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Table implements Parcelable {
    @SerializedName("table_id")
    private Integer tableId;
    @SerializedName("mer_id")
    private Integer merId;
    @SerializedName("floor_id")
    private Integer floorId;
    @SerializedName("table_number")
    private String tableNumber;
    @SerializedName("sort")
    private Integer sort;
    @SerializedName("table_name")
    private String tableName;
    @SerializedName("table_type")
    private Integer tableType;
    @SerializedName("small_people")
    private Integer smallPeople;
    @SerializedName("max_people")
    private Integer maxPeople;
    @SerializedName("space_size")
    private Integer spaceSize;
    /**
     * Written with writeList, which passes each element through writeValue, so RestaurantLabel
     * must be a type Parcel can write. The readers rebuild it as a new ArrayList using
     * RestaurantLabel's class loader.
     */
    @SerializedName("mating_ids")
    private List<RestaurantLabel> matingIds;
    @SerializedName("is_show")
    private Integer isShow;
    @SerializedName("is_del")
    private Integer isDel;
    @SerializedName("add_time")
    private Integer addTime;
    @SerializedName("box_detail")
    private String boxDetail;
    @SerializedName("image")
    private String image;
    @SerializedName("eat_people_num")
    private Integer eatPeopleNum;
    private Integer is_reserve;
    private boolean viable;
    @SerializedName("table_yumsg")
    private List<DayViableTime> dayViableTimes;//可用时间

    public Integer getAddTime() {
        return addTime;
    }

    public String getBoxDetail() {
        return boxDetail;
    }

    public List<DayViableTime> getDayViableTimes() {
        return dayViableTimes;
    }

    public Integer getEatPeopleNum() {
        return eatPeopleNum;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public String getImage() {
        return image;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public Integer getIs_reserve() {
        return is_reserve;
    }

    public List<RestaurantLabel> getMatingIds() {
        return matingIds;
    }

    public Integer getMaxPeople() {
        return maxPeople;
    }

    public Integer getMerId() {
        return merId;
    }

    public Integer getSmallPeople() {
        return smallPeople;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getSpaceSize() {
        return spaceSize;
    }

    public Integer getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public Integer getTableType() {
        return tableType;
    }

    public boolean isViable() {
        return viable;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    public void setBoxDetail(String boxDetail) {
        this.boxDetail = boxDetail;
    }

    public void setDayViableTimes(List<DayViableTime> dayViableTimes) {
        this.dayViableTimes = dayViableTimes;
    }

    public void setEatPeopleNum(Integer eatPeopleNum) {
        this.eatPeopleNum = eatPeopleNum;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public void setIs_reserve(Integer is_reserve) {
        this.is_reserve = is_reserve;
    }

    public void setMatingIds(List<RestaurantLabel> matingIds) {
        this.matingIds = matingIds;
    }

    public void setMaxPeople(Integer maxPeople) {
        this.maxPeople = maxPeople;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public void setSmallPeople(Integer smallPeople) {
        this.smallPeople = smallPeople;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSpaceSize(Integer spaceSize) {
        this.spaceSize = spaceSize;
    }

    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setTableType(Integer tableType) {
        this.tableType = tableType;
    }

    public void setViable(boolean viable) {
        this.viable = viable;
    }

    /**
     * Returns 0 because no parcelled field is a file descriptor, so no special content flags
     * apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that both readers mirror. Integer fields go through
     * writeValue, which stores a type tag so a null Integer comes back as null. Strings use
     * writeString, which also keeps null. A new field must go in at the same position in all three
     * methods, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.tableId);
        dest.writeValue(this.merId);
        dest.writeValue(this.floorId);
        dest.writeString(this.tableNumber);
        dest.writeValue(this.sort);
        dest.writeString(this.tableName);
        dest.writeValue(this.tableType);
        dest.writeValue(this.smallPeople);
        dest.writeValue(this.maxPeople);
        dest.writeValue(this.spaceSize);
        dest.writeList(this.matingIds);
        dest.writeValue(this.isShow);
        dest.writeValue(this.isDel);
        dest.writeValue(this.addTime);
        dest.writeString(this.boxDetail);
        dest.writeString(this.image);
        dest.writeValue(this.eatPeopleNum);
        // True is written as 1 and false as 0, which matches readByte() != 0 in both readers.
        dest.writeByte(this.viable ? (byte) 1 : (byte) 0);
        dest.writeList(this.dayViableTimes);
    }

    /**
     * Refills an existing instance from a Parcel positioned at the start of data written by
     * writeToParcel. It runs the same steps as the Parcel constructor, overwrites every field it
     * reads, and replaces both lists with new ArrayLists rather than filling the current ones.
     */
    public void readFromParcel(Parcel source) {
        this.tableId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.merId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.floorId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.tableNumber = source.readString();
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.tableName = source.readString();
        this.tableType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.smallPeople = (Integer) source.readValue(Integer.class.getClassLoader());
        this.maxPeople = (Integer) source.readValue(Integer.class.getClassLoader());
        this.spaceSize = (Integer) source.readValue(Integer.class.getClassLoader());
        // readList appends into the list it is given, so an empty list is created first. A list
        // written as null has a negative count and reads back as an empty list, not null.
        this.matingIds = new ArrayList<RestaurantLabel>();
        source.readList(this.matingIds, RestaurantLabel.class.getClassLoader());
        this.isShow = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isDel = (Integer) source.readValue(Integer.class.getClassLoader());
        this.addTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.boxDetail = source.readString();
        this.image = source.readString();
        this.eatPeopleNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.viable = source.readByte() != 0;
        this.dayViableTimes = new ArrayList<DayViableTime>();
        source.readList(this.dayViableTimes, DayViableTime.class.getClassLoader());
    }

    /**
     * No-argument constructor; Gson uses one when it exists, and all fields start as null or
     * false.
     */
    public Table() {
    }

    /**
     * Rebuilds a Table for CREATOR with the same steps as readFromParcel; both must track
     * writeToParcel's field order.
     */
    protected Table(Parcel in) {
        this.tableId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.merId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.floorId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tableNumber = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tableName = in.readString();
        this.tableType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.smallPeople = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxPeople = (Integer) in.readValue(Integer.class.getClassLoader());
        this.spaceSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.matingIds = new ArrayList<RestaurantLabel>();
        in.readList(this.matingIds, RestaurantLabel.class.getClassLoader());
        this.isShow = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.addTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.boxDetail = in.readString();
        this.image = in.readString();
        this.eatPeopleNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.viable = in.readByte() != 0;
        this.dayViableTimes = new ArrayList<DayViableTime>();
        in.readList(this.dayViableTimes, DayViableTime.class.getClassLoader());
    }

    /**
     * Required by Parcelable: the framework calls createFromParcel to rebuild a Table when
     * unparcelling, and newArray to size arrays of them.
     */
    public static final Parcelable.Creator<Table> CREATOR = new Parcelable.Creator<Table>() {
        @Override
        public Table createFromParcel(Parcel source) {
            return new Table(source);
        }

        @Override
        public Table[] newArray(int size) {
            return new Table[size];
        }
    };
}
