/*
 * Serializable coupon record that mixes display texts (titles, amount, condition and type texts,
 * icon, tag), time strings, amounts kept as Strings and a few state flags. Setters store values as
 * given, with no parsing, no range check and no link between fields, so setting selected does not
 * look at can_select. Primitive fields start at false or 0, and every String starts at null.
 */
package com.wang.taking.ui.heart.model;

import java.io.Serializable;

public class CouponInfo implements Serializable {
    private String amount_text;
    /**
     * Plain flag toggled by setSelected. Nothing here checks can_select first, so whoever flips it
     * must keep the two consistent.
     */
    private boolean selected;
    /**
     * An int, unlike factory_id, which is a String, and it reads 0 until set.
     */
    private int coupon_id;
    /**
     * The amount fields here (decr_amount, money, coupon_amount) are Strings, so any arithmetic
     * needs a parse by the caller, and a null or non-numeric value reaches that parse unchanged.
     */
    private String decr_amount;
    private String code;
    private String title_two;
    private String explain_three;
    private String start_time;
    private String end_time;
    private String title_one;
    private String coupon_type;
    private String tag;
    private String money;
    private String type;
    /**
     * False until set, so an object built without this value reads as not drawn.
     */
    private boolean has_draw;
    private String icon;
    private String coupon_amount;
    private String cond_text;
    private String type_text;
    private String title;
    private String factory_id;
    /**
     * Defaults to false, so a coupon reads as not selectable unless its setter is called with
     * true.
     */
    private boolean can_select;

    public String getAmount_text() {
        return amount_text;
    }

    public void setAmount_text(String amount_text) {
        this.amount_text = amount_text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getDecr_amount() {
        return decr_amount;
    }

    public void setDecr_amount(String decr_amount) {
        this.decr_amount = decr_amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle_two() {
        return title_two;
    }

    public void setTitle_two(String title_two) {
        this.title_two = title_two;
    }

    public String getExplain_three() {
        return explain_three;
    }

    public void setExplain_three(String explain_three) {
        this.explain_three = explain_three;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTitle_one() {
        return title_one;
    }

    public void setTitle_one(String title_one) {
        this.title_one = title_one;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isHas_draw() {
        return has_draw;
    }

    public void setHas_draw(boolean has_draw) {
        this.has_draw = has_draw;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getCond_text() {
        return cond_text;
    }

    public void setCond_text(String cond_text) {
        this.cond_text = cond_text;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public boolean isCan_select() {
        return can_select;
    }

    public void setCan_select(boolean can_select) {
        this.can_select = can_select;
    }

}
