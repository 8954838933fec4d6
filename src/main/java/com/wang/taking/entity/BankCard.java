/*
 * Serializable card record with ten fields (agreeid, phone, bankName, cardNumber, logo, cardId,
 * selected, status, nature, is_agree) and plain accessors. It also has a toString that builds a
 * short display label from bankName and cardNumber.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class BankCard implements Serializable {
    private String agreeid;
    private String phone;
    private String bankName;
    private String cardNumber;
    private String logo;
    private String cardId;
    /**
     * Defaults to false, so a new card starts unselected.
     */
    private boolean selected;
    private String status;
    private String nature;
    private String is_agree;

    public String getAgreeid() {
        return agreeid;
    }

    public void setAgreeid(String agreeid) {
        this.agreeid = agreeid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(String is_agree) {
        this.is_agree = is_agree;
    }

    /** The label the card chooser shows (BankCardChoiceAdapter): the bank and the card's last four digits. */
    @Override
    public String toString() {
        // A null cardNumber is treated as empty, so the substring below cannot throw on it and the
        // label ends in "()".
        String number = cardNumber == null ? "" : cardNumber;
        // Math.max keeps the start index at 0 for numbers shorter than four characters, so "123"
        // gives "(123)". A 16-digit number starts at 12 and shows its last four digits. A null
        // bankName prints as "null".
        return bankName + "(" + number.substring(Math.max(0, number.length() - 4)) + ")";
    }
}
