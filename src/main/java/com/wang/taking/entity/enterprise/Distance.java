/*
 * One distance filter option parsed by Gson, with a check flag that marks it selected in the UI,
 * and Parcelable so it can move between components. Only distanceId and distanceContent are
 * parceled, id first and then text. As a result, check is false on any instance built from a
 * parcel.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Distance implements Parcelable {
    // 距离文字
    @SerializedName(value = "distance_content") private String distanceContent;
    // 距离ID
    @SerializedName(value = "distance_id") private Integer distanceId;

    // 是否被选择
    private boolean check;

    public String getDistanceContent() {
        return distanceContent;
    }

    public Integer getDistanceId() {
        return distanceId;
    }

    /**
     * Starts false, and is false again after any trip through a Parcel, because the flag is never
     * written.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setDistanceContent(String distanceContent) {
        this.distanceContent = distanceContent;
    }

    public void setDistanceId(Integer distanceId) {
        this.distanceId = distanceId;
    }

    /**
     * Uses the same order as writeToParcel, id and then text. It leaves check untouched, so a
     * refilled instance keeps its earlier selection.
     */
    public void readFromParcel(Parcel source) {
        distanceId = (Integer) source.readValue(Integer.class.getClassLoader());
        distanceContent = source.readString();
    }

    public static final Creator<Distance> CREATOR = new Creator<Distance>() {
        public Distance createFromParcel(Parcel source) {
            return new Distance(source);
        }

        public Distance[] newArray(int size) {
            return new Distance[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id as null, whereas writeInt would throw on unboxing it.
        dest.writeValue(distanceId);
        dest.writeString(distanceContent);
    }

    public int describeContents() {
        return 0;
    }

    protected Distance(Parcel in) {
        distanceId = (Integer) in.readValue(Integer.class.getClassLoader());
        distanceContent = in.readString();
    }

    /**
     * Lets Gson create instances; otherwise only the Parcel constructor would exist.
     */
    public Distance() {
    }
}
