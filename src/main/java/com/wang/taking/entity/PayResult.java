/*
 * Wraps the status and result strings of a payment reply, filled either through the setters or
 * from the raw map in one step.
 */
package com.wang.taking.entity;

import java.io.Serializable;
import java.util.Map;

public class PayResult implements Serializable {
    private String resultStatus;
    private String result;

    public PayResult() {
    }

    /** 支付宝 payV2 返回的结果（resultStatus、result 两项） */
    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null, and a map without one of the keys leaves that field
        // null, since Map.get returns null for absent keys.
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
