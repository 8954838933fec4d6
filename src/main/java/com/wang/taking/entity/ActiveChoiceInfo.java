/*
 * Serializable option with a choice flag plus price, id and content strings; price stays text, so
 * callers must parse it before any arithmetic.
 */
package com.wang.taking.entity;

import java.io.Serializable;

public class ActiveChoiceInfo implements Serializable {
    /**
     * Defaults to false, so a new option starts unselected.
     */
    private boolean choice;
    private String price;
    private String id;
    private String content;

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
