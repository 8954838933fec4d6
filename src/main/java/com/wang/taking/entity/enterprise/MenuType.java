/*
 * Holds one menu category: a service id and a display value, which Gson decodes, plus a local
 * selection flag. Its parcel layout is serviceId, value, check, with the flag stored as a single
 * byte, so the checked state survives being passed between components. writeToParcel, the Parcel
 * constructor and readFromParcel must keep this order identical.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 菜单分类类型
 */

public class MenuType implements Parcelable {

    @SerializedName("service_id")
    private Integer serviceId;
    @SerializedName("value")
    private String value;

    /**
     * Selection state, written to the parcel as byte 1 for true and 0 for false.
     */
    private boolean check = false;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void readFromParcel(Parcel in) {
        serviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        value = in.readString();
        // Any non-zero byte reads back as true, while writeToParcel writes only 1 or 0.
        check = in.readByte() != 0;
    }

    public static final Creator<MenuType> CREATOR = new Creator<MenuType>() {
        @Override
        public MenuType createFromParcel(Parcel source) {
            return new MenuType(source);
        }

        @Override
        public MenuType[] newArray(int size) {
            return new MenuType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public String getValue() {
        return value;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(serviceId);
        dest.writeString(value);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    public MenuType() {
    }

    /**
     * Reads in the same order as readFromParcel; CREATOR uses this constructor.
     */
    protected MenuType(Parcel in) {
        this.serviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.value = in.readString();
        this.check = in.readByte() != 0;
    }
}
