/*
 * A generic reply wrapper with getters only, so its fields can be set only reflectively, for
 * example by a JSON converter. A new instance reads false and null, and toString wraps code and
 * message in quotes.
 */
package com.android.qsf.wechatsdklib.model;

public class HttpResult<T> {

    private boolean success;
    private String code;
    private String message;
    private T result;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "HttpResult{success=" + success + ", code='" + code + "', message='" + message + "', result=" + result + "}";
    }
}
