package com.wang.taking.entity.cook;

import com.google.gson.annotations.SerializedName;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

/**
 * A waiter offered by the order's waiter picker.
 */
public class CookWaiter implements TextProvider {
    @SerializedName(value = "id")
    private Integer id;
    @SerializedName(value = "name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows the waiter's name.
     */
    @Override
    public String provideText() {
        return getName();
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
