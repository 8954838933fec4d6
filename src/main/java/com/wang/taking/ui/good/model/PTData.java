/*
 * Carries one PTData entry: six JSON-backed fields plus two working fields, reduceTime and
 * timeFlag, which callers update through setters after decoding. Objects come either from Gson
 * through the private no-arg constructor or from the public six-argument constructor. Both paths
 * leave reduceTime at 0 and timeFlag at true until a setter changes them.
 */
package com.wang.taking.ui.good.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of spell_list in GoodsDtailBean. reduceTime and timeFlag have no SerializedName key, so only code
 * sets them.
 */
public class PTData {

    @SerializedName("avatar")
    String avatar;
    @SerializedName("nickname")
    String nickname;
    /**
     * add_time and end_time stay as the server's strings; nothing here parses them or derives
     * reduceTime from them.
     */
    @SerializedName("add_time")
    String add_time;
    @SerializedName("end_time")
    String end_time;
    @SerializedName("spell_id")
    int spell_id;
    /**
     * diff_number is an int, so a non-numeric JSON value fails the parse; an absent key reads 0.
     */
    @SerializedName("diff_number")
    int diff_number;

    long reduceTime;
    /**
     * Starts true, and only setTimeFlag changes it; nothing in this class ties it to reduceTime.
     */
    boolean timeFlag = true;

    /**
     * Used when building from JSON so that the field initializers run.
     */
    private PTData() {
    }

    public PTData(String avatar, String nickname, String add_time, String end_time, int spell_id, int diff_number) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.add_time = add_time;
        this.end_time = end_time;
        this.spell_id = spell_id;
        this.diff_number = diff_number;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getSpell_id() {
        return spell_id;
    }

    public void setSpell_id(int spell_id) {
        this.spell_id = spell_id;
    }

    public int getDiff_number() {
        return diff_number;
    }

    public void setDiff_number(int diff_number) {
        this.diff_number = diff_number;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public long getReduceTime() {
        return reduceTime;
    }

    public void setReduceTime(long reduceTime) {
        this.reduceTime = reduceTime;
    }
}
