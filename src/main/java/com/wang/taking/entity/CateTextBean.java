/*
 * Holds the same category fields as CateItem plus a mutable check flag that starts false and is
 * read through isCheck, following the boolean getter convention. Only setCheck changes the flag,
 * so a selection stays in place until a caller resets it.
 */
package com.wang.taking.entity;

public class CateTextBean {
    private String category_name;
    private boolean check;
    private String icon;
    private int merchant_category_id;

    public String getCategory_name() {
        return category_name;
    }

    public String getIcon() {
        return icon;
    }

    public int getMerchant_category_id() {
        return merchant_category_id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMerchant_category_id(int merchant_category_id) {
        this.merchant_category_id = merchant_category_id;
    }
}
