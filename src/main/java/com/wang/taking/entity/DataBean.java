/*
 * A response wrapper with public msg, code and a DataInfo list, which can be used through direct
 * field access and Java serialization.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DataBean implements Serializable {
    public String msg;
    public ArrayList<DataInfo> data;
    public String code;
}
