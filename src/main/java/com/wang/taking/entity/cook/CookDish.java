/*
 * Models one dish line of an order as parsed by Gson, with each field bound to a JSON key. It also
 * holds an optional list of CookDishesDetails rows, which repeat the per-dish fields (count,
 * price, handle status, product and table ids) for sub-items. The list field accepts four key
 * spellings on input, so one class can read responses that name the list differently. Fields are
 * filled reflectively, accessors only read and write them, and nothing keeps the outer fields
 * consistent with the rows.
 */
package com.wang.taking.entity.cook;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookDish {
    @SerializedName(value = "add_time")
    private Integer addTime;
    /**
     * Gson writes this list under dishesDetails but reads it from any of dishesDetails,
     * dishes_details, details_msg or detailsMsg. If one object carries more than one of these
     * keys, the value read last replaces the earlier ones. The field stays null when none of the
     * keys is present.
     */
    @SerializedName(alternate = {"dishes_details", "details_msg", "detailsMsg"}, value = "dishesDetails")
    private List<CookDishesDetails> dishesDetails;
    @SerializedName(value = "dishes_id")
    private Integer dishesId;
    @SerializedName(value = "dishes_num")
    private Integer dishesNum;
    /**
     * handle_status exists both on the dish and on each detail row. The values are parsed
     * separately and not reconciled.
     */
    @SerializedName(value = "handle_status")
    private Integer handleStatus;
    @SerializedName(value = "is_cy")
    private Integer isCy;
    @SerializedName(value = "mer_id")
    private Integer merId;
    @SerializedName(value = "order_id")
    private Integer orderId;
    @SerializedName(value = "order_table_id")
    private Integer orderTableId;
    /**
     * price is an Integer here, while CookMenu keeps its price as a String. A JSON price with a
     * fractional part therefore fails to parse in this class.
     */
    @SerializedName(value = "price")
    private Integer price;
    @SerializedName(value = "product_id")
    private Integer productId;
    @SerializedName(value = "rebate_id")
    private Integer rebateId;
    @SerializedName(value = "remark")
    private String remark;
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "store_name")
    private String storeName;
    /**
     * uid is typed as Object, so Gson keeps whatever JSON shape arrives: a number becomes a
     * Double, text a String, an object a map and an array a List. Callers must check the type
     * before use. It is separate from user_id, which is parsed as an Integer.
     */
    @SerializedName(value = "uid")
    private Object uid;
    @SerializedName(value = "user_id")
    private Integer userId;

    public Integer getAddTime() {
        return addTime;
    }

    public List<CookDishesDetails> getDishesDetails() {
        return dishesDetails;
    }

    public Integer getDishesId() {
        return dishesId;
    }

    public Integer getDishesNum() {
        return dishesNum;
    }

    public Integer getHandleStatus() {
        return handleStatus;
    }

    public Integer getIsCy() {
        return isCy;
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

    public Integer getRebateId() {
        return rebateId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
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

    public void setDishesDetails(List<CookDishesDetails> dishesDetails) {
        this.dishesDetails = dishesDetails;
    }

    public void setDishesId(Integer dishesId) {
        this.dishesId = dishesId;
    }

    public void setDishesNum(Integer dishesNum) {
        this.dishesNum = dishesNum;
    }

    public void setHandleStatus(Integer handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setIsCy(Integer isCy) {
        this.isCy = isCy;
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

    public void setRebateId(Integer rebateId) {
        this.rebateId = rebateId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUid(Object uid) {
        this.uid = uid;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Static nested row type for the entries of dishesDetails. It has its own id key, which the
     * outer dish lacks, and otherwise mirrors a subset of the outer fields under the same keys.
     */
    public static class CookDishesDetails {
        @SerializedName(value = "dishes_num")
        private Integer dishesNum;
        @SerializedName(value = "handle_status")
        private Integer handleStatus;
        @SerializedName(value = "id")
        private Integer id;
        @SerializedName(value = "order_table_id")
        private Integer orderTableId;
        /**
         * Every field here is boxed, so a row missing a key yields null rather than zero.
         */
        @SerializedName(value = "price")
        private Integer price;
        @SerializedName(value = "product_id")
        private Integer productId;
        @SerializedName(value = "store_name")
        private String storeName;

        public Integer getDishesNum() {
            return dishesNum;
        }

        public Integer getHandleStatus() {
            return handleStatus;
        }

        public Integer getId() {
            return id;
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

        public String getStoreName() {
            return storeName;
        }

        public void setDishesNum(Integer dishesNum) {
            this.dishesNum = dishesNum;
        }

        public void setHandleStatus(Integer handleStatus) {
            this.handleStatus = handleStatus;
        }

        public void setId(Integer id) {
            this.id = id;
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

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
