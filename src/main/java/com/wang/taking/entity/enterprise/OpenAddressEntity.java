/*
 * Groups lists of regions from one JSON response: full province, city and area lists, plus two
 * kt-prefixed area and city lists. The outer class is a plain Gson target and is not Parcelable;
 * only its nested OpenAddress entries are. OpenAddress is recursive, because each entry can hold
 * child entries in areaList. A single writeToParcel call therefore writes a whole nested tree,
 * with writeList calling each child's own writeToParcel. The readers rebuild the tree through
 * CREATOR.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 开通地区列表
 */

public class OpenAddressEntity {

    /**
     * Every list stays null when its key is absent from the JSON, and no getter swaps null for an
     * empty list.
     */
    @SerializedName("all_area_msg")
    private List<OpenAddress> allAreaMsg;
    /**
     * Gson matches the key all_ctiy_msg literally, so changing its spelling would leave this list
     * null.
     */
    @SerializedName("all_ctiy_msg")
    private List<OpenAddress> allCtiyMsg;
    @SerializedName("all_province_msg")
    private List<OpenAddress> allProvinceMsg;
    @SerializedName("kt_area_msg")
    private List<OpenAddress> ktAreaMsg;
    @SerializedName("kt_ctiy_msg")
    private List<OpenAddress> ktCtiyMsg;

    public List<OpenAddress> getAllAreaMsg() {
        return allAreaMsg;
    }

    public List<OpenAddress> getAllCtiyMsg() {
        return allCtiyMsg;
    }

    public List<OpenAddress> getAllProvinceMsg() {
        return allProvinceMsg;
    }

    public List<OpenAddress> getKtAreaMsg() {
        return ktAreaMsg;
    }

    public List<OpenAddress> getKtCtiyMsg() {
        return ktCtiyMsg;
    }

    public void setAllAreaMsg(List<OpenAddress> allAreaMsg) {
        this.allAreaMsg = allAreaMsg;
    }

    public void setAllCtiyMsg(List<OpenAddress> allCtiyMsg) {
        this.allCtiyMsg = allCtiyMsg;
    }

    public void setAllProvinceMsg(List<OpenAddress> allProvinceMsg) {
        this.allProvinceMsg = allProvinceMsg;
    }

    public void setKtAreaMsg(List<OpenAddress> ktAreaMsg) {
        this.ktAreaMsg = ktAreaMsg;
    }

    public void setKtCtiyMsg(List<OpenAddress> ktCtiyMsg) {
        this.ktCtiyMsg = ktCtiyMsg;
    }

    /**
     * A region node that Gson fills from one element of any list above. writeToParcel, the Parcel
     * constructor and readFromParcel share its layout, which the comment in writeToParcel spells
     * out.
     */
    public static class OpenAddress implements Parcelable {

        @SerializedName("id")
        private Integer id;
        @SerializedName("area_id")
        private String areaId;
        @SerializedName("area_name")
        private String areaName;
        @SerializedName("city_id")
        private String cityId;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private Integer type;
        @SerializedName("is_open")
        private Integer isOpen;
        @SerializedName("is_sell")
        private Integer isSell;
        /**
         * Child regions. After Gson decoding this is null when the key is absent. After
         * unparceling it is never null, because both readers allocate an ArrayList before readList
         * fills it.
         */
        @SerializedName("area_list")
        List<OpenAddress> areaList;

        /**
         * Selection state, stored as the last byte of the layout (1 or 0) so it survives
         * parceling.
         */
        private boolean check = false;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Refills this instance in the writeToParcel order and replaces areaList with a fresh list
         * instead of appending to the old one.
         */
        public void readFromParcel(Parcel in) {
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            name = in.readString();
            type = (Integer) in.readValue(Integer.class.getClassLoader());
            isOpen = (Integer) in.readValue(Integer.class.getClassLoader());
            isSell = (Integer) in.readValue(Integer.class.getClassLoader());
            areaId = in.readString();
            areaName = in.readString();
            cityId = in.readString();
            cityName = in.readString();
            areaList = new ArrayList<>();
            // The OpenAddress class loader lets readList find CREATOR for each child, so nested
            // levels are rebuilt recursively to the same depth they were written.
            in.readList(this.areaList, OpenAddress.class.getClassLoader());

            check = in.readByte() != 0;
        }

        public static final Creator<OpenAddress> CREATOR = new Creator<OpenAddress>() {
            @Override
            public OpenAddress createFromParcel(Parcel source) {
                return new OpenAddress(source);
            }

            @Override
            public OpenAddress[] newArray(int size) {
                return new OpenAddress[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAreaId() {
            return areaId;
        }

        public List<OpenAddress> getAreaList() {
            return areaList;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public Integer getId() {
            return id;
        }

        public Integer getIsOpen() {
            return isOpen;
        }

        public Integer getIsSell() {
            return isSell;
        }

        public String getName() {
            return name;
        }

        public Integer getType() {
            return type;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaList(List<OpenAddress> areaList) {
            this.areaList = areaList;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsOpen(Integer isOpen) {
            this.isOpen = isOpen;
        }

        public void setIsSell(Integer isSell) {
            this.isSell = isSell;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Wire layout: id, name, type, isOpen, isSell, areaId, areaName, cityId, cityName,
            // areaList, check. Both readers must follow this exact order.
            dest.writeValue(this.id);
            dest.writeString(this.name);
            dest.writeValue(this.type);
            dest.writeValue(this.isOpen);
            dest.writeValue(this.isSell);
            dest.writeString(this.areaId);
            dest.writeString(this.areaName);
            dest.writeString(this.cityId);
            dest.writeString(this.cityName);
            // writeList writes the size and then each child through writeValue, which for a
            // Parcelable stores its class name and calls its writeToParcel, so children are
            // written depth-first inside this entry. The list must not contain this entry or any
            // ancestor, or writing never ends.
            dest.writeList(this.areaList);
            dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        }

        public OpenAddress() {
        }

        /**
         * CREATOR uses this constructor; it reads in the same order as readFromParcel and also
         * allocates a fresh areaList.
         */
        protected OpenAddress(Parcel in) {
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.name = in.readString();
            this.type = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isOpen = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isSell = (Integer) in.readValue(Integer.class.getClassLoader());
            this.areaId = in.readString();
            this.areaName = in.readString();
            this.cityId = in.readString();
            this.cityName = in.readString();
            this.areaList = new ArrayList<OpenAddress>();
            in.readList(this.areaList, OpenAddress.class.getClassLoader());
            // check is read last, matching its position as the final byte written.
            this.check = in.readByte() != 0;
        }
    }
}
