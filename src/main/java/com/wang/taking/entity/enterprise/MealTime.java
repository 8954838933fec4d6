/*
 * Holds one meal time slot: an id, a title and a time string. Gson decodes it, and it can be
 * passed as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all share the
 * parcel layout time, mealtimeId, mealtimeTitle. The selection flag check is not part of that
 * layout, so an instance rebuilt from a parcel always comes back with check false.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 餐时
 */
public class MealTime implements Parcelable {
    /**
     * The time string binds to the JSON key "0" rather than to a descriptive key name.
     */
    @SerializedName("0")
    private String time;
    @SerializedName("mealtime_id")
    private Integer mealtimeId;
    @SerializedName("mealtime_title")
    private String mealtimeTitle;

    /**
     * Local selection state; it defaults to false and is neither written to nor read from a
     * parcel.
     */
    private boolean check;//是否被选中

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Refills this instance in writeToParcel's order and leaves check unchanged.
     */
    public void readFromParcel(Parcel in) {
        time = in.readString();
        mealtimeId = (Integer) in.readValue(Integer.class.getClassLoader());
        mealtimeTitle = in.readString();
    }

    public static final Creator<MealTime> CREATOR = new Creator<MealTime>() {
        @Override
        public MealTime createFromParcel(Parcel source) {
            return new MealTime(source);
        }

        @Override
        public MealTime[] newArray(int size) {
            return new MealTime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getMealtimeId() {
        return mealtimeId;
    }

    public String getMealtimeTitle() {
        return mealtimeTitle;
    }

    public String getTime() {
        return time;
    }

    public void setMealtimeId(Integer mealtimeId) {
        this.mealtimeId = mealtimeId;
    }

    public void setMealtimeTitle(String mealtimeTitle) {
        this.mealtimeTitle = mealtimeTitle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * writeValue keeps a null mealtimeId as null on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeValue(mealtimeId);
        dest.writeString(mealtimeTitle);
    }

    public MealTime() {
    }

    protected MealTime(Parcel in) {
        this.time = in.readString();
        this.mealtimeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mealtimeTitle = in.readString();
    }
}
