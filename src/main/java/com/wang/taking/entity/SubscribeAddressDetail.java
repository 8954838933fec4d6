/*
 * Gson-mapped record of three subscription strings and a harvest_address list of coded address
 * parts, built from JSON through objectFromData. getAddressContext turns those parts into one text
 * block. It indexes each part's content by its code in a SparseArray, then joins codes 1 to 5 in
 * order with CRLF breaks, so a missing code leaves an empty line instead of failing.
 */
package com.wang.taking.entity;

import com.google.gson.annotations.SerializedName;

import android.util.SparseArray;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class SubscribeAddressDetail implements Serializable {

    /**
     * Parses the string with a new Gson instance, matching JSON keys to fields through the
     * SerializedName annotations.
     */
    public static SubscribeAddressDetail objectFromData(String str) {

        return new Gson().fromJson(str, SubscribeAddressDetail.class);
    }

    @SerializedName("ys_subscription")
    private String ysSubscription;
    @SerializedName("yd_subscription")
    private String ydSubscription;
    @SerializedName("yz_subscription")
    private String yzSubscription;
    @SerializedName("harvest_address")
    private List<Address> address;

    public List<Address> getAddress() {
        return address;
    }

    public String getAddressContext() {
        SparseArray<String> buildAddress = new SparseArray<>();
        // A null list skips indexing, so the result is just four CRLF breaks.
        if (address != null) {
            for (Address item : address) {
                // A later part with the same code overwrites an earlier one; codes outside 1 to 5
                // are stored but never read.
                buildAddress.put(item.getCode(), item.getContent());
            }
        }
        // Code 1 starts the text with no leading break. For parts {1:"A", 3:"C"} the result is A,
        // empty, C, empty, empty joined as "A\r\n\r\nC\r\n\r\n".
        StringBuilder container = new StringBuilder().append(buildAddress.get(1, ""));
        for (int i = 2; i < 6; i++) {
            container.append("\r\n");
            container.append(buildAddress.get(i, ""));
        }

        return container.toString();
    }

    public String getYdSubscription() {
        return ydSubscription;
    }

    public String getYsSubscription() {
        return ysSubscription;
    }

    public String getYzSubscription() {
        return yzSubscription;
    }

    public void setAddress(List<Address> address) {
        this.address = address;
    }

    public void setYdSubscription(String ydSubscription) {
        this.ydSubscription = ydSubscription;
    }

    public void setYsSubscription(String ysSubscription) {
        this.ysSubscription = ysSubscription;
    }

    public void setYzSubscription(String yzSubscription) {
        this.yzSubscription = yzSubscription;
    }


    /**
     * One address part; its code picks the line it fills in getAddressContext.
     */
    public static class Address {


        private int code;

        private String content;

        public int getCode() {

            return code;
        }

        public String getContent() {
            return content;
        }

        public void setCode(int code) {

            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
