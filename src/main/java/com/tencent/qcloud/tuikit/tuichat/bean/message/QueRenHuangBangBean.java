/*
 * A plain holder filled by Gson. Unlike MaiJiaQueRenZhangMiBean it does not implement
 * Serializable, so it cannot be put into an Intent as a Serializable extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * "Confirm re-binding" card: the pay id, and jsonContent, a JSON string with "account" and
 * "accountPwd".
 */
public class QueRenHuangBangBean {
    private String jsonContent;
    private String payId;

    public String getJsonContent() {
        return jsonContent;
    }

    public String getPayId() {
        return payId;
    }
}
