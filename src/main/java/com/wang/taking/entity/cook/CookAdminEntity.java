/*
 * A response model mapped by Gson. @SerializedName links each camelCase field to a snake_case JSON
 * key, for example "jinxing_num" to jinxingNum. It carries several Integer counts, the mer_name
 * string, and three lists of CookFloor, CookTable and CookTableType entries. The getters return
 * the stored list references, so changes to a returned list change this object.
 */
package com.wang.taking.entity.cook;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CookAdminEntity {

    /**
     * The counts are boxed Integer rather than int, so a key missing from the JSON leaves the
     * field null instead of 0. Unboxing needs a null check first.
     */
    @SerializedName("all_num")
    private Integer allNum;
    @SerializedName("dai_num")
    private Integer daiNum;
    @SerializedName("djc_num")
    private Integer djcNum;
    @SerializedName("jinxing_num")
    private Integer jinxingNum;
    @SerializedName("mer_name")
    private String merName;
    @SerializedName("xianzhi_num")
    private Integer xianzhiNum;
    @SerializedName("floor_arr")
    private List<CookFloor> floorArr;
    /**
     * The key is the generic "list", but it holds CookTable entries. Renaming the field is
     * harmless as long as the annotation stays.
     */
    @SerializedName("list")
    private List<CookTable> list;
    @SerializedName("table_type_arr")
    private List<CookTableType> tableTypeArr;

    public Integer getAllNum() {
        return allNum;
    }

    public Integer getDaiNum() {
        return daiNum;
    }

    public Integer getDjcNum() {
        return djcNum;
    }

    public List<CookFloor> getFloorArr() {
        return floorArr;
    }

    public Integer getJinxingNum() {
        return jinxingNum;
    }

    public List<CookTable> getList() {
        return list;
    }

    public String getMerName() {
        return merName;
    }

    public List<CookTableType> getTableTypeArr() {
        return tableTypeArr;
    }

    public Integer getXianzhiNum() {
        return xianzhiNum;
    }

    public void setAllNum(Integer allNum) {
        this.allNum = allNum;
    }

    public void setDaiNum(Integer daiNum) {
        this.daiNum = daiNum;
    }

    public void setDjcNum(Integer djcNum) {
        this.djcNum = djcNum;
    }

    public void setFloorArr(List<CookFloor> floorArr) {
        this.floorArr = floorArr;
    }

    public void setJinxingNum(Integer jinxingNum) {
        this.jinxingNum = jinxingNum;
    }

    public void setList(List<CookTable> list) {
        this.list = list;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setTableTypeArr(List<CookTableType> tableTypeArr) {
        this.tableTypeArr = tableTypeArr;
    }

    public void setXianzhiNum(Integer xianzhiNum) {
        this.xianzhiNum = xianzhiNum;
    }
}
