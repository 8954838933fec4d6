package com.wang.taking.entity.widget;

/**
 * A person a push goes to (com.wang.taking.adapter.PushAdapter): the real name it shows.
 */
public class ShareBean {

    private String truename;

    public String getTruename() {
        return truename;
    }
}
