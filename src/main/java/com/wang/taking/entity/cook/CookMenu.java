/*
 * Describes one menu product as parsed by Gson: its flags, price and images, plus a nested
 * ProductMsgDTO read from product_msg. Each field is bound to a snake_case JSON key. The accessors
 * only read or write fields, so the class enforces no rules of its own.
 */
package com.wang.taking.entity.cook;

import com.google.gson.annotations.SerializedName;

public class CookMenu {
    @SerializedName(value = "image")
    private String image;
    /**
     * is_sell and is_show are Integers, not booleans, so a JSON true or false here fails to parse.
     * The values themselves are passed through unchanged.
     */
    @SerializedName(value = "is_sell")
    private Integer isSell;
    @SerializedName(value = "is_show")
    private Integer isShow;
    @SerializedName(value = "mer_id")
    private Integer merId;
    /**
     * price is kept as a String, so both "12" and 12.5 in the JSON are accepted as text. Any
     * arithmetic needs the caller to parse it, unlike CookDish, where price is an Integer.
     */
    @SerializedName(value = "price")
    private String price;
    @SerializedName(value = "product_id")
    private Integer productId;
    @SerializedName(value = "product_msg")
    private ProductMsgDTO productMsg;
    /**
     * slider_image is a single String. This class does not split it into separate image entries.
     */
    @SerializedName(value = "slider_image")
    private String sliderImage;
    @SerializedName(value = "spec_type")
    private Integer specType;
    @SerializedName(value = "store_name")
    private String storeName;

    public String getImage() {
        return image;
    }

    public Integer getIsSell() {
        return isSell;
    }

    public Integer getIsShow() {
        return isShow;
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

    public ProductMsgDTO getProductMsg() {
        return productMsg;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public Integer getSpecType() {
        return specType;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsSell(Integer isSell) {
        this.isSell = isSell;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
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

    public void setProductMsg(ProductMsgDTO productMsg) {
        this.productMsg = productMsg;
    }

    public void setSliderImage(String sliderImage) {
        this.sliderImage = sliderImage;
    }

    public void setSpecType(Integer specType) {
        this.specType = specType;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Static nested holder for product_msg. Its product_id is parsed independently of the outer
     * productId, and the two may differ.
     */
    public static class ProductMsgDTO {
        @SerializedName(value = "content")
        private String content;
        @SerializedName(value = "content2")
        private String content2;
        @SerializedName(value = "product_id")
        private Integer productId;

        public String getContent() {
            return content;
        }

        public String getContent2() {
            return content2;
        }

        public Integer getProductId() {
            return productId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent2(String content2) {
            this.content2 = content2;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }
    }
}
