package com.wang.taking.entity;

import java.io.Serializable;

/**
 * Envelope of every server reply: {"status":"200","info":"...","data":...}. The status is a
 * string of digits; "200" is success and the other codes are read by the callers.
 */
public class ResponseEntity<T> implements Serializable {

    private String status;
    private String info;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
