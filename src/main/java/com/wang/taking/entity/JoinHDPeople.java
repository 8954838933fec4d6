/*
 * Models one person signing up for an event, and decides whether the entry can be submitted.
 * isPhoneAndNameFilled, isComplete and checkInformation read the same fields, and isFree picks
 * which rule set applies, one of which also requires an attrId choice. checkInformation returns
 * the first failing message in a fixed order, or an empty string when every check passes.
 * userIsPay matches level against a given array.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.io.Serializable;

import app.util.PhoneValidator;

/**
 * Person entry for an event signup. SerializedName maps "userid" to antNumber and "is_stay" to attrId.
 * isFree, isEditing, ticketPrice, levelStr, inviteName and isSelected carry no key and are set
 * through the constructor or setters.
 */
public class JoinHDPeople implements Serializable {
    @SerializedName("phone")
    private String phone;
    @SerializedName("user_name")
    private String name;
    @SerializedName("userid")
    private String antNumber;
    @SerializedName("level")
    private String level;
    @SerializedName("sex")
    private String sex;
    @SerializedName("invite_userId")
    private String invite_userId;
    @SerializedName("team")
    private String team;
    @SerializedName("is_stay")
    private String attrId;
    /**
     * Compared against "0" and "1" by isComplete and checkInformation. It must not be null when
     * they run, or equals throws NullPointerException.
     */
    private String isFree;
    private boolean isEditing;

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    private String ticketPrice;
    private String levelStr;
    private String inviteName;

    /**
     * Starts false, and the constructor never sets it.
     */
    private boolean isSelected = false;

    /**
     * Takes thirteen values and sets every field except isSelected. Pass a non-null isFree,
     * because the checks below dereference it.
     */
    public JoinHDPeople(String phone, String name, String antNumber, String level, String sex, String invite_userId, String team, String attrId, boolean isEditing, String ticketPrice, String levelStr, String inviteName, String isFree) {
        this.phone = phone;
        this.name = name;
        this.antNumber = antNumber;
        this.level = level;
        this.sex = sex;
        this.invite_userId = invite_userId;
        this.team = team;
        this.attrId = attrId;
        this.isEditing = isEditing;
        this.ticketPrice = ticketPrice;
        this.levelStr = levelStr;
        this.inviteName = inviteName;
        this.isFree = isFree;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }

    public String getAttrId() {
        return attrId;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    public String getInvite_userId() {
        return invite_userId;
    }

    public void setInvite_userId(String invite_userId) {
        this.invite_userId = invite_userId;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAntNumber() {
        return antNumber;
    }

    public void setAntNumber(String antNumber) {
        this.antNumber = antNumber;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Requires only a non-empty name and phone, with no length or format check. TextUtils.isEmpty
     * treats null and "" the same way.
     */
    public boolean isPhoneAndNameFilled() {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) return true;
        return false;
    }

    /**
     * A yes/no form of the rules. The phone must be exactly 11 characters, but PhoneValidator is
     * not called. For example, with isFree "1" and an empty attrId the result is false, while the
     * same data with isFree "0" and an 11-character phone gives true.
     */
    public boolean isComplete() {
        if (isFree.equals("1")) {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(invite_userId) && phone.length() == 11 && !TextUtils.isEmpty(attrId))
                return true;
        } else {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(invite_userId) && phone.length() == 11)
                return true;

        }
        return false;
    }

    /**
     * The order of checks decides which message the user sees: phone, name, inviter, length,
     * format, and then attrId outside the "0" case. For example, an empty name with a 10-digit
     * phone returns the name message, because that check comes first.
     */
    public String  checkInformation() {
        if (isFree.equals("0")) {
            if (TextUtils.isEmpty(phone)) {
                return "请填写手机号码";
            }
            if (TextUtils.isEmpty(name)) {
                return "请填写姓名";
            }
            if (TextUtils.isEmpty(invite_userId)) {
                return "请填写邀约人编号";
            }

            // The length check runs before PhoneValidator, so a short number gets the completeness
            // message. A number of 11 or more characters goes on to PhoneValidator.
            if (phone.length() < 11){
                return "请填写完整的11位手机号码";
            }
            if(!PhoneValidator.isValid(phone)){
                return "请填写正确的11位手机号码";
            }
        } else {
            if (TextUtils.isEmpty(phone)) {
                return "请填写手机号码";
            }
            if (TextUtils.isEmpty(name)) {
                return "请填写姓名";
            }
            if (TextUtils.isEmpty(invite_userId)) {
                return "请填写邀约人编号";
            }
            if (phone.length() < 11){
                return "请填写完整的11位手机号码";
            }
            if(!PhoneValidator.isValid(phone)){
                return "请填写正确的11位手机号码";
            }
            if (TextUtils.isEmpty(attrId)) {
                return "请选择活动类型";
            }
        }
        // An empty string means every check passed.
        return "";
    }

    /**
     * Returns true on the first element equal to level. A null or empty array gives false, and a
     * null element throws NullPointerException before the match.
     */
    public boolean userIsPay(String[] strings) {
        if (strings != null) {
            for (int i = 0; i < strings.length; i++) {
                if (strings[i].equals(this.level)) {
                    return true;
                }
            }
        }
        return false;
    }
}
