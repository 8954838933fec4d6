/*
 * Stores a floor's id and name as parsed by Gson, and implements the wheel view library's
 * TextProvider so a floor can serve as an item there.
 */
package com.wang.taking.entity.cook;

import com.google.gson.annotations.SerializedName;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class CookFloor implements TextProvider {
    @SerializedName(value = "floor_id")
    private Integer floorId;
    @SerializedName(value = "floor_name")
    private String floorName;

    public Integer getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    /**
     * Returns the name as the item text, which is null if floor_name was absent.
     */
    @Override
    public String provideText() {
        return getFloorName();
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }
}
