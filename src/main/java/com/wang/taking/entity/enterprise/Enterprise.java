/*
 * One enterprise account as Gson parses it, with firm name, merchant id, phone, contact name,
 * status, add time and the two yd values. It is Parcelable so it can move between Android
 * components. All eight fields are parceled in their own order, unlike the declaration order:
 * merId, status, firmName, realName, merPhone, addTime, ydStatus, ydMoney. writeToParcel, the
 * protected constructor and readFromParcel must keep exactly that order.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Enterprise implements Parcelable {
    // 加入时间
    @SerializedName(value = "add_time") private Integer addTime;
    // 企业名称
    @SerializedName(value = "firm_name") private String firmName;
    // 商户ID
    @SerializedName(value = "mer_id") private Integer merId;
    // 手机号
    @SerializedName(value = "mer_phone") private String merPhone;
    // 姓名
    @SerializedName(value = "real_name") private String realName;
    // 状态
    @SerializedName(value = "status") private Integer status;
    /**
     * Parceled last, right after ydStatus; it is null when "yd_money" is absent.
     */
    @SerializedName(value = "yd_money") private Integer ydMoney;
    @SerializedName(value = "yd_status") private Integer ydStatus;

    public Integer getAddTime() {
        return addTime;
    }

    public String getFirmName() {
        return firmName;
    }

    public Integer getMerId() {
        return merId;
    }

    public String getMerPhone() {
        return merPhone;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getYdMoney() {
        return ydMoney;
    }

    public Integer getYdStatus() {
        return ydStatus;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public void setMerPhone(String merPhone) {
        this.merPhone = merPhone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setYdMoney(Integer ydMoney) {
        this.ydMoney = ydMoney;
    }

    public void setYdStatus(Integer ydStatus) {
        this.ydStatus = ydStatus;
    }

    /**
     * Refills an existing instance in the constructor's order. If status were read before merId,
     * merId would receive the status value and status the merchant id.
     */
    public void readFromParcel(Parcel source) {
        merId = (Integer) source.readValue(Integer.class.getClassLoader());
        status = (Integer) source.readValue(Integer.class.getClassLoader());
        firmName = source.readString();
        realName = source.readString();
        merPhone = source.readString();
        addTime = (Integer) source.readValue(Integer.class.getClassLoader());
        ydStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        ydMoney = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild an Enterprise, or an array of them, from a Parcel through the
     * protected constructor.
     */
    public static final Creator<Enterprise> CREATOR = new Creator<Enterprise>() {
        public Enterprise createFromParcel(Parcel source) {
            return new Enterprise(source);
        }

        public Enterprise[] newArray(int size) {
            return new Enterprise[size];
        }
    };

    /**
     * Each Integer goes through writeValue, which writes a type tag and writes a null tag for
     * null, so readValue in both readers restores null as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(merId);
        dest.writeValue(status);
        dest.writeString(firmName);
        dest.writeString(realName);
        dest.writeString(merPhone);
        dest.writeValue(addTime);
        dest.writeValue(ydStatus);
        dest.writeValue(ydMoney);
    }

    /**
     * Returns 0 because no file descriptors are inside.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Called only through CREATOR, and reads the eight values back in writeToParcel's order.
     */
    protected Enterprise(Parcel in) {
        merId = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        firmName = in.readString();
        realName = in.readString();
        merPhone = in.readString();
        addTime = (Integer) in.readValue(Integer.class.getClassLoader());
        ydStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        ydMoney = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by Gson to create instances before it fills the annotated fields.
     */
    public Enterprise() {
    }
}
