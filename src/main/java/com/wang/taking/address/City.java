package com.wang.taking.address;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One area of the bundled area.json: a province, city or district with its code, name and the areas
 * under it. checked marks the one chosen in AddressCheckActivity's lists.
 */
public class City implements Parcelable {

    private String code;
    private String name;
    private List<City> children;
    private transient boolean checked;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<City> getChildren() {
        return children;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return name;
    }

    protected City(Parcel in) {
        code = in.readString();
        name = in.readString();
        children = in.createTypedArrayList(CREATOR);
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeTypedList(children == null ? new ArrayList<>() : children);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            return new City(in);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
