/*
 * Record of five string fields (area_id, area_name, area_type, parent_id, regions) with a
 * no-argument and a full constructor plus plain accessors. Values are stored as given and never
 * checked.
 */
package com.wang.taking.entity;

public class dz {

    private String area_id;
    private String area_name;
    private String area_type;
    /**
     * Stored as given; nothing here checks it against any area_id.
     */
    private String parent_id;
    private String regions;

    /**
     * Leaves every field null until the setters run.
     */
    public dz() {
    }

    /**
     * Arguments must come in the order area_id, area_name, area_type, parent_id, regions, because
     * all five are Strings and a swap still compiles.
     */
    public dz(String area_id, String area_name, String area_type, String parent_id, String regions) {
        this.area_id = area_id;
        this.area_name = area_name;
        this.area_type = area_type;
        this.parent_id = parent_id;
        this.regions = regions;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getArea_type() {
        return area_type;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getRegions() {
        return regions;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_type(String area_type) {
        this.area_type = area_type;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setRegions(String regions) {
        this.regions = regions;
    }
}
