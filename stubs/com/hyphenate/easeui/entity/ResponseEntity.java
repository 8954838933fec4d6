package com.hyphenate.easeui.entity;

// Stand-in for com.hyphenate.easeui.entity.ResponseEntity of the app's customised EaseUI module,
// which no registry serves: the server envelope {"status","info","data"}.

public class ResponseEntity<T> {

    private String status;
    private String info;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
