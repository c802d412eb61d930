/*
 * Both fields are filled only by Gson from the message's custom data. Nothing in this class sets
 * them, so each one stays null when the JSON lacks its key.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import java.io.Serializable;

/**
 * Seller's "confirm account/password" card: the pay id, and jsonContent, a JSON string with
 * "account" and "accountPwd". Serializable: the card hands it to ConfirmAccountSecretActivity.
 */
public class MaiJiaQueRenZhangMiBean implements Serializable {
    private String jsonContent;
    private String payId;

    public String getJsonContent() {
        return jsonContent;
    }

    public String getPayId() {
        return payId;
    }
}
