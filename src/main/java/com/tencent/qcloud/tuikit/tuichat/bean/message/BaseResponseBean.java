/*
 * A generic reply envelope; only result is mapped, so Gson skips code and message.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * Answer of the backend to the chat's own requests: {code, message, result}; callers read the result.
 */
public class BaseResponseBean<T> {
    private T result;

    public T getResult() {
        return result;
    }
}
