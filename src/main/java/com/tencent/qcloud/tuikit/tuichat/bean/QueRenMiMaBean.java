/*
 * A read-only holder that Gson fills by field name and that ignores unknown keys. That is why one
 * class can parse both the outer card JSON and a failure card's inner content.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * Custom message JSON of the order cards: the pay id, and jsonContent, itself a JSON string
 * (e.g. {"time":30} or {"reason":"..."}). A failure card's jsonContent parses to this bean too,
 * for its reason.
 */
public class QueRenMiMaBean {
    private String jsonContent;
    private String payId;
    private String reason;

    public String getJsonContent() {
        return jsonContent;
    }

    public String getPayId() {
        return payId;
    }

    public String getReason() {
        return reason;
    }
}
