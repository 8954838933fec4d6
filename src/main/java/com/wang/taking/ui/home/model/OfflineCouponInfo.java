/*
 * Holds one store coupon as decoded by Gson, reached through PreferentialInfo's store_coupon. With
 * no @SerializedName annotations, each JSON key must equal its field name exactly, so renaming a
 * field changes which key fills it.
 */
package com.wang.taking.ui.home.model;

public class OfflineCouponInfo
{
    private String id;

    /**
     * Amounts such as money and meet_money stay Strings, so "12.50" keeps its exact text;
     * comparing or adding them needs parsing by the caller.
     */
    private String money;

    private String meet_money;

    private String add_time;

    private String factory_id;

    private String start_time;

    private String end_time;

    private String type;

    public String getAdd_time() {return add_time;}

    public String getEnd_time() {return end_time;}

    public String getFactory_id() {return factory_id;}

    public String getId() {return id;}

    public String getMeet_money() {return meet_money;}

    public String getMoney() {return money;}

    public String getStart_time() {return start_time;}

    public String getType() {return type;}

    public void setAdd_time(String add_time) {this.add_time = add_time;}

    public void setEnd_time(String end_time) {this.end_time = end_time;}

    public void setFactory_id(String factory_id) {this.factory_id = factory_id;}

    public void setId(String id) {this.id = id;}

    public void setMeet_money(String meet_money) {this.meet_money = meet_money;}

    public void setMoney(String money) {this.money = money;}

    public void setStart_time(String start_time) {this.start_time = start_time;}

    public void setType(String type) {this.type = type;}
}
