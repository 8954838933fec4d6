/*
 * Represents one row of a sectioned list built on the adapter library's JSectionEntity type. A row
 * is either a header or an item, and isHeader tells which one it is. Shop id, name and logo URL
 * sit beside a CartItem reference, a count, a start position and a row-level checked flag. All of
 * these are plain stored values with no logic between them.
 */
package com.wang.taking.ui.main.model;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.wang.taking.ui.main.model.ShoppingCart.CartItem;

public class ShoppingCartSection extends JSectionEntity {
    /**
     * Returned by the overridden isHeader, which the section adapter reads to choose between the
     * header layout and the item layout.
     */
    private boolean isHeader;
    private String factoryId;
    private String storeName;
    private String storeUrl;
    private CartItem cart;
    /**
     * Count and startPosition are stored as given; nothing here keeps them in step with the list
     * when rows are added or removed.
     */
    private int count;
    private int startPosition;
    /**
     * This row flag is separate from CartItem.checked. setChecked below only assigns it and calls
     * no listener, so the two flags can disagree unless the caller updates both.
     */
    private boolean checked;

    /**
     * Takes every field at once, so callers pass null or default values for whatever the row kind
     * does not use.
     */
    public ShoppingCartSection(boolean isHeader, String factoryId, String storeName, String storeUrl, CartItem cart, int count, int startPosition, boolean checked) {
        this.isHeader = isHeader;
        this.factoryId = factoryId;
        this.storeName = storeName;
        this.storeUrl = storeUrl;
        this.cart = cart;
        this.count = count;
        this.startPosition = startPosition;
        this.checked = checked;
    }

    public CartItem getCart() {
        return cart;
    }

    public int getCount() {
        return count;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public int getStartPosition() {
        return startPosition;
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

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public void setCart(CartItem cart) {
        this.cart = cart;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }
}
