/*
 * Reads resultStatus out of a payment result map; a null map, or one without that key, gives a
 * null status.
 */
package com.example.tanwanmaoproject.utils;

import java.util.Map;

/**
 * The result map PayTask.payV2 returns: resultStatus "9000" means paid.
 */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
