/*
 * Holds one invoice record that Gson decodes from JSON, with each SerializedName key mapping a
 * snake_case JSON name onto a field, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the ten fields in a fixed order. The Parcel constructor, which CREATOR
 * uses, and readFromParcel both read them back in that same order, so adding, removing or
 * reordering a field means changing all three places together. The numeric fields are boxed
 * Integers written with writeValue, so a null survives the round trip instead of becoming 0.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Invoice implements Parcelable {

    /**
     * These boxed fields stay null when the JSON omits their key, which lets callers tell a
     * missing value from zero.
     */
    @SerializedName("invoice_id")
    private Integer invoiceId;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("uid")
    private String uid;
    @SerializedName("is_cy")
    private Integer isCy;
    @SerializedName("invoice_title")
    private String invoiceTitle;
    @SerializedName("invoice_number")
    private String invoiceNumber;
    @SerializedName("invoice_mailbox")
    private String invoiceMailbox;
    @SerializedName("is_default")
    private Integer isDefault;
    @SerializedName("is_del")
    private Integer isDel;
    @SerializedName("add_time")
    private Integer addTime;

    /**
     * Refills an existing instance from a parcel in exactly the order writeToParcel uses. Any
     * mismatch shifts every later field and can make an Integer cast fail with ClassCastException
     * when a string lands in its place.
     */
    public void readFromParcel(Parcel in) {
        invoiceId = (Integer) in.readValue(Integer.class.getClassLoader());
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        uid = in.readString();
        isCy = (Integer) in.readValue(Integer.class.getClassLoader());
        invoiceTitle = in.readString();
        invoiceNumber = in.readString();
        invoiceMailbox = in.readString();
        isDefault = (Integer) in.readValue(Integer.class.getClassLoader());
        isDel = (Integer) in.readValue(Integer.class.getClassLoader());
        addTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The Android framework looks up this static CREATOR to rebuild Invoice objects and arrays;
     * single objects go through the protected Parcel constructor.
     */
    public static final Creator<Invoice> CREATOR = new Creator<Invoice>() {
        @Override
        public Invoice createFromParcel(Parcel source) {
            return new Invoice(source);
        }

        @Override
        public Invoice[] newArray(int size) {
            return new Invoice[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getAddTime() {
        return addTime;
    }

    public Integer getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceMailbox() {
        return invoiceMailbox;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public Integer getIsCy() {
        return isCy;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public Object getUid() {
        return uid;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    public void setInvoiceId(Integer invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceMailbox(String invoiceMailbox) {
        this.invoiceMailbox = invoiceMailbox;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setIsCy(Integer isCy) {
        this.isCy = isCy;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * writeValue tags each Integer with its type so that a null reads back as null, and
     * writeString encodes null strings itself; the same order must hold in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(invoiceId);
        dest.writeValue(userId);
        dest.writeString(uid);
        dest.writeValue(isCy);
        dest.writeString(invoiceTitle);
        dest.writeString(invoiceNumber);
        dest.writeString(invoiceMailbox);
        dest.writeValue(isDefault);
        dest.writeValue(isDel);
        dest.writeValue(addTime);
    }

    public Invoice() {
    }

    /**
     * Mirrors readFromParcel line by line, so a change to the layout has to go into both and into
     * writeToParcel.
     */
    protected Invoice(Parcel in) {
        this.invoiceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uid = in.readString();
        this.isCy = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invoiceTitle = in.readString();
        this.invoiceNumber = in.readString();
        this.invoiceMailbox = in.readString();
        this.isDefault = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isDel = (Integer) in.readValue(Integer.class.getClassLoader());
        this.addTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
