/*
 * Serializable response wrapper with public fields code, msg and data, and no accessors. data
 * holds two lists, recharge_list and withdrawals_list. Each list holds RecordBean rows with money,
 * type, order_sn and add_time as text.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordInfo  implements Serializable {

    public String code;
    public String msg;
    public ListBean data;

    /**
     * Both lists are public and may be null when not filled. Callers should check each one before
     * iterating.
     */
    public static class ListBean implements Serializable{
        public ArrayList<RecordBean> recharge_list;
        public ArrayList<RecordBean> withdrawals_list;


    }

    public static class RecordBean implements Serializable{
        public String money;
        public String type;
        public String order_sn;
        public String add_time;
    }
}
