/*
 * Gson model for one recommended dish: merchant and product ids, name, image, the price as a
 * string, a type id, and a list of taste tags, each with an id and a service name. @SerializedName
 * maps each field from its snake_case JSON key.
 */
package com.wang.taking.entity.enterprise;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RecommendMenu {

    /**
     * mer_id : 15
     * price : 36.00
     * product_id : 11
     * store_name : 文蛤丸子-多肉
     * taste_list : [{"id":1,"service_name":"待客"},{"id":2,"service_name":"痛风"},{"id":3,"service_name":"降压"}]
     * type_id : 16
     */

    @SerializedName("image")
    private String image;
    @SerializedName("mer_id")
    private Integer merId;
    /**
     * The price is kept as text, such as "36.00"; a caller that wants a number has to parse it.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("product_id")
    private Integer productId;
    @SerializedName("store_name")
    private String storeName;
    /**
     * Gson fills this list from either key, "taste_list" or "mer_service_msg"; when both appear in
     * one object, the one read last wins.
     */
    @SerializedName(value = "taste_list",alternate = {"mer_service_msg"})
    private List<RecommendMenu.TasteListDTO> tasteList;
    @SerializedName("type_id")
    private Integer typeId;


    public String getImage() {
        return image;
    }

    public Integer getMerId() {
        return merId;
    }

    public String getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<RecommendMenu.TasteListDTO> getTasteList() {
        return tasteList;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTasteList(List<TasteListDTO> tasteList) {
        this.tasteList = tasteList;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    /**
     * A static nested class, so Gson can create it without an outer RecommendMenu instance; each
     * entry holds one tag's id and display name.
     */
    public static class TasteListDTO {
        /**
         * id : 1
         * service_name : 待客
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("service_name")
        private String serviceName;

        public Integer getId() {
            return id;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }

}
