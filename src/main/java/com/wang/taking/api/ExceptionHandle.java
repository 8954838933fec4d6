package com.wang.taking.api;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request into an ERROR that BaseObserver.onFail receives: the kind of failure,
 * with the code and message that go with it.
 */
public class ExceptionHandle {

    public enum ERROR {
        /** the server answered with a status other than success */
        CUSTOMER_ERROR(1000, "服务器返回错误"),
        /** the reply could not be parsed */
        PARSE_ERROR(1001, "解析错误"),
        /** no connection to the server */
        NETWORK_ERROR(1002, "网络连接失败"),
        /** HTTP error status */
        HTTP_ERROR(1003, "网络错误"),
        /** the request timed out */
        TIMEOUT_ERROR(1004, "连接超时"),
        /** anything else */
        UNKNOWN(1005, "未知错误");

        private int code;
        private String message;

        ERROR(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    public static ERROR handleException(Throwable e) {
        ERROR error;
        if (e instanceof HttpException) {
            error = ERROR.HTTP_ERROR;
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            error = ERROR.PARSE_ERROR;
        } else if (e instanceof SocketTimeoutException) {
            error = ERROR.TIMEOUT_ERROR;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            error = ERROR.NETWORK_ERROR;
        } else {
            error = ERROR.UNKNOWN;
        }
        return error;
    }
}
