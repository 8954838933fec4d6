/*
 * Describes one dish line as Gson parses it from the ordering responses, and carries it between
 * Android components as a Parcelable. The nested ProductMsgDTO holds the product details and is
 * Parcelable itself, so Dishes writes it as one nested value. writeToParcel, the protected
 * constructor and readFromParcel must move the same twelve values in the same order. Only those
 * twelve cross a parcel: add time, add type, dish id, isCy, both order ids and status come back
 * null. getProductMsg never returns null.
 */
package com.wang.taking.entity.enterprise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Dishes implements Parcelable {
    // 加入时间
    @SerializedName(value = "add_time") private String addTime;
    // 加入类型
    @SerializedName(value = "add_type") private Integer addType;
    // 点餐id
    @SerializedName(value = "dishes_id") private Integer dishId;
    // 菜品图片
    @SerializedName(value = "image") private String image;
    // 是否收藏
    @SerializedName(value = "is_collect") private Integer isCollect;
    @SerializedName(value = "is_cy") private Integer isCy;
    // 是否卖完
    @SerializedName(value = "is_sell") private Integer isSell;
    // 用于下单
    @SerializedName(value = "order_id") private Integer orderId;
    /**
     * Like orderId, this field is not in writeToParcel, so a Dishes rebuilt from a parcel has it
     * null.
     */
    @SerializedName(value = "order_table_id") private Integer orderTableId;
    // 价格
    @SerializedName(value = "price") private String price;
    // 菜品ID
    @SerializedName(value = "product_id") private Integer productId;
    // 菜品信息
    @SerializedName(value = "product_msg", alternate = "product") private ProductMsgDTO productMsg;
    /**
     * This field is not parceled either, so it reads null after a round trip through a Parcel.
     */
    @SerializedName(value = "status") private Integer status;

    // 是否是同份
    private boolean add = false;
    @SerializedName(value = "mer_id") private Integer merId;
    @SerializedName(value = "store_name") private String storeName;
    /**
     * Written with writeValue, so a null specType survives the parcel as null.
     */
    @SerializedName(value = "spec_type") private Integer specType;
    @SerializedName(value = "slider_image") private String sliderImage;
    // 商品数量
    @SerializedName(value = "dishes_num") private Integer num;

    public String getAddTime() {
        return addTime;
    }

    public Integer getAddType() {
        return addType;
    }

    public Integer getDishId() {
        return dishId;
    }

    public String getImage() {
        return image;
    }

    public Integer getIsCollect() {
        return isCollect;
    }

    public Integer getIsCy() {
        return isCy;
    }

    public Integer getIsSell() {
        return isSell;
    }

    public Integer getMerId() {
        return merId;
    }

    /**
     * This is a boxed Integer and may be null, both from JSON without "dishes_num" and from a
     * parcel that carried null.
     */
    public Integer getNum() {
        return num;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getOrderTableId() {
        return orderTableId;
    }

    /**
     * The price is a String here and in ProductMsgDTO, so it must be parsed before any arithmetic.
     */
    public String getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    /**
     * Returns the parsed product details, which Gson reads from either "product_msg" or "product".
     * When neither was present, it returns a fresh empty ProductMsgDTO without storing it. Setters
     * called on that fallback are therefore lost, and the next call builds another one.
     */
    public ProductMsgDTO getProductMsg() {
        if (productMsg == null)
            return new ProductMsgDTO();
        return productMsg;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public Integer getSpecType() {
        return specType;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddType(Integer addType) {
        this.addType = addType;
    }

    public void setDishId(Integer dishId) {
        this.dishId = dishId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsCy(Integer isCy) {
        this.isCy = isCy;
    }

    public void setIsSell(Integer isSell) {
        this.isSell = isSell;
    }

    public void setMerId(Integer merId) {
        this.merId = merId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderTableId(Integer orderTableId) {
        this.orderTableId = orderTableId;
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Product details nested in a dish. Gson fills the four annotated fields, and the Parcelable
     * methods carry all six.
     */
    public static class ProductMsgDTO implements Parcelable{
        @SerializedName(value = "product_id")private Integer productId;
        @SerializedName(value = "price")private String price;
        @SerializedName(value = "image")private String image;
        @SerializedName(value = "store_name")private String storeName;

        /**
         * content and content2 carry no SerializedName annotation. They are filled only through their setters
         * or from a parcel.
         */
        private String content;
        private String content2;

        /**
         * Refills this existing instance in the same order as the Parcel constructor and
         * writeToParcel: productId, price, image, storeName, content, content2.
         */
        public void readFromParcel(Parcel source) {
            // readValue with Integer's class loader restores a null that writeValue wrote, which
            // readInt could not do.
            productId = (Integer) source.readValue(Integer.class.getClassLoader());
            price = source.readString();
            image = source.readString();
            storeName = source.readString();
            content = source.readString();
            content2 = source.readString();
        }

        /**
         * Android finds this static field by name to rebuild instances. Dishes depends on it when
         * it calls readParcelable for productMsg.
         */
        public static final Creator<ProductMsgDTO> CREATOR = new Creator<ProductMsgDTO>() {
            public ProductMsgDTO createFromParcel(Parcel source) {
                return new ProductMsgDTO(source);
            }

            public ProductMsgDTO[] newArray(int size) {
                return new ProductMsgDTO[size];
            }
        };

        /**
         * Writes six values. Any change of order here must be repeated in both readers, or the
         * fields will read each other's data.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(productId);
            dest.writeString(price);
            dest.writeString(image);
            dest.writeString(storeName);
            dest.writeString(content);
            dest.writeString(content2);
        }

        /**
         * Returns 0 because no file descriptors are inside.
         */
        public int describeContents() {
            return 0;
        }

        protected ProductMsgDTO(Parcel in) {
            productId = (Integer) in.readValue(Integer.class.getClassLoader());
            price = in.readString();
            image = in.readString();
            storeName = in.readString();
            content = in.readString();
            content2 = in.readString();
        }

        /**
         * Lets Gson and getProductMsg build an empty instance; without it only the Parcel
         * constructor would exist.
         */
        public ProductMsgDTO() {
        }

        public String getContent() {
            return content;
        }

        public String getContent2() {
            return content2;
        }

        public String getImage() {
            return image;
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

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent2(String content2) {
            this.content2 = content2;
        }

        public void setImage(String image) {
            this.image = image;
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
    }

    /**
     * Reads the values in writeToParcel's order. productMsg is read with ProductMsgDTO's class
     * loader so that its CREATOR can be found, and a null written for it comes back null.
     */
    protected Dishes(Parcel in) {
        productId = (Integer) in.readValue(Integer.class.getClassLoader());
        merId = (Integer) in.readValue(Integer.class.getClassLoader());
        storeName = in.readString();
        price = in.readString();
        image = in.readString();
        specType = (Integer) in.readValue(Integer.class.getClassLoader());
        isCollect = (Integer) in.readValue(Integer.class.getClassLoader());
        isSell = (Integer) in.readValue(Integer.class.getClassLoader());
        sliderImage = in.readString();
        productMsg = in.readParcelable(ProductMsgDTO.class.getClassLoader());
        num = (Integer) in.readValue(Integer.class.getClassLoader());
        // The add flag travels as one byte: 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        add = in.readByte() != 0;
    }

    /**
     * Used by Android to rebuild a Dishes, or an array of them, from a Parcel through the
     * protected constructor.
     */
    public static final Creator<Dishes> CREATOR = new Creator<Dishes>() {
        @Override
        public Dishes createFromParcel(Parcel in) {
            return new Dishes(in);
        }

        @Override
        public Dishes[] newArray(int size) {
            return new Dishes[size];
        }
    };

    /**
     * Used by Gson to create instances before it fills the annotated fields.
     */
    public Dishes() {
    }

    /**
     * Runs the same sequence as the protected constructor to refill an existing instance, so the
     * two must stay identical.
     */
    public void readFromParcel(Parcel source) {
        productId = (Integer) source.readValue(Integer.class.getClassLoader());
        merId = (Integer) source.readValue(Integer.class.getClassLoader());
        storeName = source.readString();
        price = source.readString();
        image = source.readString();
        specType = (Integer) source.readValue(Integer.class.getClassLoader());
        isCollect = (Integer) source.readValue(Integer.class.getClassLoader());
        isSell = (Integer) source.readValue(Integer.class.getClassLoader());
        sliderImage = source.readString();
        productMsg = (ProductMsgDTO) source.readParcelable(ProductMsgDTO.class.getClassLoader());
        num = (Integer) source.readValue(Integer.class.getClassLoader());
        add = source.readByte() != 0;
    }

    /**
     * Boxed values go through writeValue so that nulls survive, and strings go through
     * writeString. productMsg uses writeParcelable with the caller's flags, and add is written as
     * a byte.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(productId);
        dest.writeValue(merId);
        dest.writeString(storeName);
        dest.writeString(price);
        dest.writeString(image);
        dest.writeValue(specType);
        dest.writeValue(isCollect);
        dest.writeValue(isSell);
        dest.writeString(sliderImage);
        // writeParcelable writes a null marker when productMsg is null, so readParcelable returns
        // null rather than an empty object. getProductMsg still supplies its fallback afterwards.
        dest.writeParcelable(productMsg, flags);
        dest.writeValue(num);
        dest.writeByte(add ? (byte) 1 : (byte) 0);
    }

    /**
     * Returns 0 because no file descriptors are inside.
     */
    public int describeContents() {
        return 0;
    }

}
