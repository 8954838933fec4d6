/*
 * Models a cart grouped by shop, as parsed by Gson: each ShoppingCart is one shop with its id,
 * name, logo URL and list of CartItem lines, and each CartItem holds one product line's ids,
 * quantity, price, spec and stock values as received. Besides the JSON data, both levels carry a
 * checked flag for the UI. A CartItem can also hold one OnCartCheckedStatusChanged listener, which
 * it calls back with itself when its check state really changes or its quantity is set. Shop-level
 * and item-level flags are not linked by this code, so whoever toggles one must update the other.
 */
package com.wang.taking.ui.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingCart {
    @Expose(deserialize = true, serialize = true)
    private boolean justChangeSelf;
    @Expose(deserialize = true, serialize = true)
    private boolean checked;
    /**
     * Null when cart_list is absent from the JSON, so code that loops over it needs a null check.
     */
    @SerializedName("cart_list")
    private List<CartItem> cartList;
    @SerializedName("factory_id")
    private String factoryId;
    @SerializedName("nickname")
    private String storeName;
    @SerializedName("factory_logo_pic")
    private String storeUrl;

    public List<CartItem> getCartList() {
        return cartList;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isJustChangeSelf() {
        return justChangeSelf;
    }

    public void setCartList(List<CartItem> cartList) {
        this.cartList = cartList;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setJustChangeSelf(boolean justChangeSelf) {
        this.justChangeSelf = justChangeSelf;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    /**
     * The debug text covers only the item list (each line through CartItem.toString), the factory
     * id and the shop name; the checked flags and the logo URL are left out.
     */
    @Override
    public String toString() {
        return "ShoppingCart{" +
                "cartList='" + cartList + '\'' +
                ", factoryId='" + factoryId + '\'' +
                ", storeName='" + storeName + '\'' +
                '}';
    }

    /**
     * One cart line. Price, stock, sale flag, status and add sign all arrive as strings and must
     * be parsed by the caller; only goodsNum is an int, which reads as 0 when goods_num is
     * missing.
     */
    public static class CartItem {
        @SerializedName("cart_id")
        private String cartId;
        @SerializedName("goods_num")
        private int goodsNum;
        @SerializedName("price")
        private String price;
        @SerializedName("spec_key")
        private String specKey;
        /**
         * Defaults to the empty string. Gson builds CartItem through its no-argument constructor,
         * which runs this initializer, so the default survives when key_name is absent.
         */
        @SerializedName("key_name")
        private String specKeyName = "";
        @SerializedName("goods_id")
        private String goodsId;
        @SerializedName("thumbnail")
        private String thumbnail;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("factory_id")
        private String factoryId;
        @SerializedName("is_sale")
        private String isSale;
        @SerializedName("add_num_sign")
        private String addSign;//补差价标志
        @SerializedName("status")
        String status;
        @SerializedName("store_count")
        private String storeCount;//库存数量
        private String rare_user_money;
        @SerializedName("user_id")
        private String userId;

        @Expose(deserialize = true, serialize = true)
        private boolean checked;
        /**
         * Holds at most one listener, which the setters below call. It is null until
         * setCartCheckedStatusChanged is called, and while it is null, setChecked and setGoodsNum
         * change state without notifying anyone.
         */
        @Expose(deserialize = true, serialize = true)
        private OnCartCheckedStatusChanged cartCheckedStatusChanged;

        public CartItem() {
        }

        /**
         * Builds a line locally instead of from JSON. Fields not passed, such as factoryId,
         * thumbnail and storeCount, stay null, and specKeyName keeps its empty default. No
         * listener is attached yet, so the checked value given here never triggers a callback.
         */
        public CartItem(String cartId, String goodsId, int goodsNum, String specKey, String goodsName, String price, boolean checked) {
            this.cartId = cartId;
            this.goodsId = goodsId;
            this.goodsNum = goodsNum;
            this.specKey = specKey;
            this.goodsName = goodsName;
            this.price = price;
            this.checked = checked;
        }

        public String getAddSign() {
            return addSign;
        }

        public OnCartCheckedStatusChanged getCartCheckedStatusChanged() {
            return cartCheckedStatusChanged;
        }

        public String getCartId() {
            return cartId;
        }

        public String getFactoryId() {
            return factoryId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getIsSale() {
            return isSale;
        }

        public String getPrice() {
            return price;
        }

        public String getRare_user_money() {
            return rare_user_money;
        }

        public String getSpecKey() {
            return specKey;
        }

        public String getSpecKeyName() {
            return specKeyName;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreCount() {
            return storeCount;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setAddSign(String addSign) {
            this.addSign = addSign;
        }

        public void setCartCheckedStatusChanged(OnCartCheckedStatusChanged cartCheckedStatusChanged) {
            this.cartCheckedStatusChanged = cartCheckedStatusChanged;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        /**
         * Notifies only on a real change, and only after the new value is stored, so a listener
         * that calls isChecked sees the new value. Example: calling setChecked(true) on five
         * items, two of them already checked, fires the callback three times.
         */
        public void setChecked(boolean checked) {
            if (checked != this.checked) {
                this.checked = checked;
                if (cartCheckedStatusChanged != null) {
                    cartCheckedStatusChanged.checkedStatusChanged(this);
                }
            }
        }

        public void setFactoryId(String factoryId) {
            this.factoryId = factoryId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * Unlike setChecked, this notifies on every call, even when the number is unchanged, and
         * it uses the same checkedStatusChanged method, so the listener must read the item to
         * learn what changed. The value is stored without a range check, so zero or negative
         * counts are accepted.
         */
        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
            if (cartCheckedStatusChanged != null) {
                cartCheckedStatusChanged.checkedStatusChanged(this);
            }
        }

        public void setIsSale(String isSale) {
            this.isSale = isSale;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRare_user_money(String rare_user_money) {
            this.rare_user_money = rare_user_money;
        }

        public void setSpecKey(String specKey) {
            this.specKey = specKey;
        }

        public void setSpecKeyName(String specKeyName) {
            this.specKeyName = specKeyName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreCount(String storeCount) {
            this.storeCount = storeCount;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * The debug text leaves out checked, stock, status, sale, add sign and user fields, and
         * prints goodsNum in quotes like the string fields.
         */
        @Override
        public String toString() {
            return "CartItem{" +
                    "cart_id='" + cartId + '\'' +
                    ", goodsNum='" + goodsNum + '\'' +
                    ", price='" + price + '\'' +
                    ", specKey='" + specKey + '\'' +
                    ", specKeyName='" + specKeyName + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", thumbnail='" + thumbnail + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", factoryId='" + factoryId + '\'' +
                    '}';
        }
    }

    /**
     * Receives the CartItem itself from setChecked when the flag actually flips and from
     * setGoodsNum on every call.
     */
    public interface OnCartCheckedStatusChanged {
        void checkedStatusChanged(CartItem cartItem);
    }
}
