/*
 * The first stage of a two-stage parse: read msgType and the jsonContent string, then parse that
 * string again into the card's own class.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * The outer JSON of a custom message: its type (business id) and its content as a JSON string.
 */
public class BaseMessageBean {
    private String msgType;
    private String jsonContent;

    public String getMsgType() {
        return msgType;
    }

    public String getJsonContent() {
        return jsonContent;
    }
}
