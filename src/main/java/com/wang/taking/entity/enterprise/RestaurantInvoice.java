/*
 * Holds one invoice record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. All twelve fields are written by writeToParcel and read back in the
 * same order, by the Parcel constructor through CREATOR and by readFromParcel. The seven Integer
 * fields go through writeValue and readValue so that nulls survive, and the five strings go
 * through writeString and readString.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RestaurantInvoice implements Parcelable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("mer_id")
    private Integer merId;
    /**
     * This is an Integer here, while Restaurant keeps its user_id as a String, so values do not
     * move directly between the two classes.
     */
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("invoice_id")
    private String invoiceId;
    @SerializedName("invoice_number")
    private String invoiceNumber;
    @SerializedName("invoice_mailbox")
    private String invoiceMailbox;
    /**
     * Parsed as Integer, so a fractional JSON amount such as 12.5 makes Gson fail to parse the
     * response.
     */
    @SerializedName("money")
    private Integer money;
    /**
     * The time fields are plain Integers, so a JSON value outside the int range fails parsing.
     */
    @SerializedName("open_time")
    private Integer openTime;
    @SerializedName("invoice_url")
    private String invoiceUrl;
    /**
     * This is a boxed Integer, so a missing status stays null and must be checked before unboxing.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("add_time")
    private Integer addTime;

    public Integer getId() {
        return id;
    }

    public Integer getMerId() {
        return merId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceMailbox() {
        return invoiceMailbox;
    }

    public Integer getMoney() {
        return money;
    }

    public Integer getOpenTime() {
        return openTime;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getAddTime() {
        return addTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceMailbox(String invoiceMailbox) {
        this.invoiceMailbox = invoiceMailbox;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public void setOpenTime(Integer openTime) {
        this.openTime = openTime;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    @Override
    public int describeContents() {
        // 0 means nothing in the Parcel needs special handling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.merId);
        dest.writeValue(this.userId);
        dest.writeString(this.orderId);
        dest.writeString(this.invoiceId);
        dest.writeString(this.invoiceNumber);
        dest.writeString(this.invoiceMailbox);
        dest.writeValue(this.money);
        dest.writeValue(this.openTime);
        dest.writeString(this.invoiceUrl);
        dest.writeValue(this.status);
        dest.writeValue(this.addTime);
    }

    /**
     * Gson uses this empty constructor, and callers can also use it before filling an instance
     * through readFromParcel.
     */
    public RestaurantInvoice() {
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor. If writeToParcel
     * put orderId before userId but this method did not, the third readValue would return a
     * String, and the cast to Integer would throw ClassCastException.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.merId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.orderId = source.readString();
        this.invoiceId = source.readString();
        this.invoiceNumber = source.readString();
        this.invoiceMailbox = source.readString();
        this.money = (Integer) source.readValue(Integer.class.getClassLoader());
        this.openTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.invoiceUrl = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.addTime = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * CREATOR's entry point. The order of these twelve reads must match writeToParcel and
     * readFromParcel exactly.
     */
    protected RestaurantInvoice(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.merId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.orderId = in.readString();
        this.invoiceId = in.readString();
        this.invoiceNumber = in.readString();
        this.invoiceMailbox = in.readString();
        this.money = (Integer) in.readValue(Integer.class.getClassLoader());
        this.openTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.invoiceUrl = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.addTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild RestaurantInvoice objects and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<RestaurantInvoice> CREATOR = new Parcelable.Creator<RestaurantInvoice>() {
        @Override
        public RestaurantInvoice createFromParcel(Parcel source) {
            return new RestaurantInvoice(source);
        }

        @Override
        public RestaurantInvoice[] newArray(int size) {
            return new RestaurantInvoice[size];
        }
    };
}
