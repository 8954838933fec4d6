/*
 * Holds one restaurant order that Gson decodes from JSON, using the keys named in the
 * @SerializedName annotations, and lets the order be passed between Android components as a
 * Parcelable. Nested types hold the per-table dish groups, the single dish lines and the refund
 * entries. Parcel support runs through writeToParcel and readFromParcel, which must visit the same
 * fields in the same order. The CREATOR builds each new instance through the protected Parcel
 * constructor. Only the fields from orderTableId through invoice are parcelled, so every field
 * declared after invoice comes back as null or zero in a copy rebuilt from a Parcel.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.wang.taking.entity.CookCouponEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RestaurantOrder implements Parcelable {
    @SerializedName("order_table_id")
    private Integer orderTableId;
    @SerializedName("mer_id")
    private Integer merId;
    @SerializedName("mer_banner")
    private String banner;
    @SerializedName("table_name")
    private String tableName;
    @SerializedName("eat_time")
    private String eatTime;
    /**
     * Gson fills orderId from either the "order_id" key or the "ordere_id" key, and writes it back
     * only under "order_id".
     */
    @SerializedName(value = "order_id", alternate = {"ordere_id"})
    private Integer orderId;
    @SerializedName("status")
    private Integer status;
    @SerializedName("mer_name")
    private String merName;
    @SerializedName("mer_phone")
    private String merPhone;
    @SerializedName("mer_addr")
    private String merAddr;
    @SerializedName("table_msg")
    private String tableMsg;
    @SerializedName("table_dishes")
    private List<TableDishesDTO> tableDishes;
    /**
     * This is a primitive double, so it is 0.0 when the JSON has no "order_money", while the boxed
     * Integer fields stay null.
     */
    @SerializedName("order_money")
    private double orderMoney;
    @SerializedName("mer_minus_money")
    private String merMinusMoney;
    @SerializedName("status_title")
    private String statusTitle;
    @SerializedName("is_evaluate")
    private Integer evaluated;
    @SerializedName("invoice_msg")
    private RestaurantInvoice invoice;
    private String order_sn;
    private String actual_money;
    private String payment_method;
    private String coupon_money;
    private List<CookCouponEntity> coupon_list;
    private String user_red;
    private String red_bl;
    private float red_money;
    private List<RenfundMoney> renfun_list;

    /**
     * Gson calls this empty constructor before it sets fields from JSON, and callers can use it
     * before filling the object through the setters.
     */
    public RestaurantOrder(){}


    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values are positional,
     * so adding, removing or moving a field on one side without the other shifts every later read
     * onto the wrong data. It is public, so an existing instance can be refilled, and the
     * protected constructor also calls it.
     */
    public void readFromParcel(final Parcel source) {
        // readValue can restore a boxed Integer that is null, which readInt cannot, because
        // writeValue records a type tag before the value.
        this.orderTableId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.merId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.banner = source.readString();
        this.tableName = source.readString();
        this.eatTime = source.readString();
        this.orderId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.merName = source.readString();
        this.merPhone = source.readString();
        this.merAddr = source.readString();
        this.tableMsg = source.readString();
        // createTypedArrayList returns null when writeTypedList was given null; otherwise it
        // builds each element through TableDishesDTO.CREATOR.
        this.tableDishes = source.createTypedArrayList(TableDishesDTO.CREATOR);
        // writeValue boxed the primitive into a Double, so this cast and unboxing return the same
        // number, for example 58.5 stays 58.5.
        this.orderMoney = (Double) source.readValue(Double.class.getClassLoader());
        this.merMinusMoney = source.readString();
        this.statusTitle = source.readString();
        this.evaluated = (Integer) source.readValue(Integer.class.getClassLoader());
        // The class loader lets the Parcel find RestaurantInvoice's CREATOR. A null invoice
        // written by writeParcelable reads back as null.
        this.invoice = source.readParcelable(RestaurantInvoice.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.orderTableId);
        dest.writeValue(this.merId);
        dest.writeString(this.banner);
        dest.writeString(this.tableName);
        dest.writeString(this.eatTime);
        dest.writeValue(this.orderId);
        dest.writeValue(this.status);
        dest.writeString(this.merName);
        dest.writeString(this.merPhone);
        dest.writeString(this.merAddr);
        dest.writeString(this.tableMsg);
        dest.writeTypedList(this.tableDishes);
        // Boxes the primitive so the reader can use readValue with a Double cast. Switching to
        // writeDouble would require readDouble on the reading side.
        dest.writeValue(this.orderMoney);
        dest.writeString(this.merMinusMoney);
        dest.writeString(this.statusTitle);
        dest.writeValue(this.evaluated);
        dest.writeParcelable(this.invoice, flags);
    }

    /**
     * CREATOR uses this to build an instance straight from a Parcel. It only delegates, so the
     * field order is defined in one place.
     */
    protected RestaurantOrder(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no parcelled field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this. Android calls it to recreate orders from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Parcelable.Creator<RestaurantOrder> CREATOR = new Parcelable.Creator<RestaurantOrder>() {
        @Override
        public RestaurantOrder createFromParcel(Parcel source) {
            return new RestaurantOrder(source);
        }

        @Override
        public RestaurantOrder[] newArray(int size) {
            return new RestaurantOrder[size];
        }
    };

    public String getActual_money() {
        return actual_money;
    }

    public String getBanner() {
        return banner;
    }

    public List<CookCouponEntity> getCoupon_list() {
        return coupon_list;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getEatTime() {
        return eatTime;
    }

    public Integer getEvaluated() {
        return evaluated;
    }

    public RestaurantInvoice getInvoice() {
        return invoice;
    }

    public String getMerAddr() {
        return merAddr;
    }

    public Integer getMerId() {
        return merId;
    }

    public String getMerMinusMoney() {
        return merMinusMoney;
    }

    public String getMerName() {
        return merName;
    }

    public String getMerPhone() {
        return merPhone;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public Integer getOrderTableId() {
        return orderTableId;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getRed_bl() {
        return red_bl;
    }

    public float getRed_money() {
        return red_money;
    }

    public List<RenfundMoney> getRenfun_list() {
        return renfun_list;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public List<TableDishesDTO> getTableDishes() {
        return tableDishes;
    }

    public String getTableMsg() {
        return tableMsg;
    }

    public String getTableName() {
        return tableName;
    }

    public String getUser_red() {
        return user_red;
    }

    public void setActual_money(String actual_money) {
        this.actual_money = actual_money;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCoupon_list(List<CookCouponEntity> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public void setEatTime(String eatTime) {
        this.eatTime = eatTime;
    }

    public void setEvaluated(Integer evaluated) {
        this.evaluated = evaluated;
    }

    public void setInvoice(RestaurantInvoice invoice) {
        this.invoice = invoice;
    }

    public void setMerAddr(String merAddr) {
        this.merAddr = merAddr;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public void setMerMinusMoney(String merMinusMoney) {
        this.merMinusMoney = merMinusMoney;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setMerPhone(String merPhone) {
        this.merPhone = merPhone;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    /**
     * Takes an Integer but stores it in a double field, so 25 becomes 25.0. A null argument throws
     * NullPointerException when it is unboxed.
     */
    public void setOrderMoney(Integer orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderTableId(Integer orderTableId) {
        this.orderTableId = orderTableId;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setRed_bl(String red_bl) {
        this.red_bl = red_bl;
    }

    public void setRed_money(float red_money) {
        this.red_money = red_money;
    }

    public void setRenfun_list(List<RenfundMoney> renfun_list) {
        this.renfun_list = renfun_list;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setTableDishes(List<TableDishesDTO> tableDishes) {
        this.tableDishes = tableDishes;
    }

    public void setTableMsg(String tableMsg) {
        this.tableMsg = tableMsg;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setUser_red(String user_red) {
        this.user_red = user_red;
    }

    /**
     * Holds one table's share of the order, with its status and its dish lines. It is Parcelable
     * so that RestaurantOrder can write a list of them with writeTypedList.
     */
    public static class TableDishesDTO implements Parcelable {
        @SerializedName("order_table_id")
        private Integer orderTableId;
        @SerializedName("table_title")
        private String tableTitle;
        @SerializedName("status")
        private Integer status;
        @SerializedName("status_title")
        private String statusTitle;
        /**
         * Each element is Serializable rather than Parcelable, so the parcel methods pass this
         * list with writeList and readList.
         */
        @SerializedName("tabl_dishes_list")
        private List<TablDishesListDTO> tablDishesList;
        /**
         * This is a boxed Integer, unlike the double orderMoney of the enclosing order, so only
         * whole numbers decode into it from JSON.
         */
        @SerializedName("table_money")
        private Integer tableMoney;

        public TableDishesDTO() {
        }


        /**
         * Mirrors writeToParcel field by field, so any change to the order in one method must be
         * made in the other.
         */
        public void readFromParcel(final Parcel source) {
            this.orderTableId = (Integer) source.readValue(Integer.class.getClassLoader());
            this.tableTitle = source.readString();
            this.status = (Integer) source.readValue(Integer.class.getClassLoader());
            this.statusTitle = source.readString();
            // readList appends into an existing list, so a fresh ArrayList is created first. If
            // null was written, the list comes back empty rather than null.
            this.tablDishesList = new ArrayList<TablDishesListDTO>();
            // Each element was written as a Serializable, so it is restored through Java
            // serialization using this class loader.
            source.readList(this.tablDishesList, TablDishesListDTO.class.getClassLoader());
            this.tableMoney = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.orderTableId);
            dest.writeString(this.tableTitle);
            dest.writeValue(this.status);
            dest.writeString(this.statusTitle);
            // writeList writes each TablDishesListDTO through writeValue, which accepts it because
            // the class is Serializable.
            dest.writeList(this.tablDishesList);
            dest.writeValue(this.tableMoney);
        }

        protected TableDishesDTO(Parcel in) {
            readFromParcel(in);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createTypedArrayList in RestaurantOrder.readFromParcel calls this to rebuild each table
         * entry.
         */
        public static final Creator<TableDishesDTO> CREATOR = new Creator<TableDishesDTO>() {
            @Override
            public TableDishesDTO createFromParcel(Parcel source) {
                return new TableDishesDTO(source);
            }

            @Override
            public TableDishesDTO[] newArray(int size) {
                return new TableDishesDTO[size];
            }
        };

        public Integer getOrderTableId() {
            return orderTableId;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusTitle() {
            return statusTitle;
        }

        public List<TablDishesListDTO> getTablDishesList() {
            return tablDishesList;
        }

        public Integer getTableMoney() {
            return tableMoney;
        }

        public String getTableTitle() {
            return tableTitle;
        }

        public void setOrderTableId(Integer orderTableId) {
            this.orderTableId = orderTableId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusTitle(String statusTitle) {
            this.statusTitle = statusTitle;
        }

        public void setTablDishesList(List<TablDishesListDTO> tablDishesList) {
            this.tablDishesList = tablDishesList;
        }

        public void setTableMoney(Integer tableMoney) {
            this.tableMoney = tableMoney;
        }

        public void setTableTitle(String tableTitle) {
            this.tableTitle = tableTitle;
        }


        /**
         * Holds one dish line within a table, decoded by Gson. It is Serializable, not Parcelable,
         * because TableDishesDTO parcels it with writeList, and writeList falls back to
         * serialization for it.
         */
        public static class TablDishesListDTO implements Serializable {
            @SerializedName("add_time")
            private Integer addTime;
            @SerializedName("dishes_id")
            private Integer dishesId;
            @SerializedName("dishes_num")
            private Integer dishesNum;
            @SerializedName("mer_id")
            private Integer merId;
            @SerializedName("order_id")
            private Integer orderId;
            @SerializedName("order_table_id")
            private Integer orderTableId;
            @SerializedName("price")
            private Integer price;
            @SerializedName("product_id")
            private Integer productId;
            @SerializedName("status")
            private Integer status;
            @SerializedName("store_name")
            private String storeName;
            @SerializedName("user_id")
            private Integer userId;


            public Integer getAddTime() {
                return addTime;
            }

            public Integer getDishesId() {
                return dishesId;
            }

            public Integer getDishesNum() {
                return dishesNum;
            }

            public Integer getMerId() {
                return merId;
            }

            public Integer getOrderId() {
                return orderId;
            }

            public Integer getOrderTableId() {
                return orderTableId;
            }

            public Integer getPrice() {
                return price;
            }

            public Integer getProductId() {
                return productId;
            }

            public Integer getStatus() {
                return status;
            }

            public String getStoreName() {
                return storeName;
            }

            public Integer getUserId() {
                return userId;
            }

            public void setAddTime(Integer addTime) {
                this.addTime = addTime;
            }

            public void setDishesId(Integer dishesId) {
                this.dishesId = dishesId;
            }

            public void setDishesNum(Integer dishesNum) {
                this.dishesNum = dishesNum;
            }

            public void setMerId(Integer merId) {
                this.merId = merId;
            }

            public void setOrderId(Integer orderId) {
                this.orderId = orderId;
            }

            public void setOrderTableId(Integer orderTableId) {
                this.orderTableId = orderTableId;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public void setProductId(Integer productId) {
                this.productId = productId;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public void setUserId(Integer userId) {
                this.userId = userId;
            }
        }
    }

    /**
     * Refund entry that Gson fills from the renfun_list array. It has no annotations, so its JSON
     * keys are the field names as written. It is not Parcelable and never travels through a
     * Parcel.
     */
    public static class RenfundMoney {

        private int add_time;
        /**
         * These primitive doubles default to 0.0 when their key is missing from the JSON.
         */
        private double renfund_money;
        private double renfund_red;
        private double actual_renfund_money;

        public double getActual_renfund_money() {
            return actual_renfund_money;
        }

        public int getAdd_time() {
            return add_time;
        }

        public double getRenfund_money() {
            return renfund_money;
        }

        public double getRenfund_red() {
            return renfund_red;
        }

        public void setActual_renfund_money(double actual_renfund_money) {
            this.actual_renfund_money = actual_renfund_money;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setRenfund_money(double renfund_money) {
            this.renfund_money = renfund_money;
        }

        public void setRenfund_red(double renfund_red) {
            this.renfund_red = renfund_red;
        }
    }
}
