/*
 * Pulls resultStatus and result_code out of a payment SDK's result map. It optionally strips the
 * braces or quotes around the code.
 */
package com.example.tanwanmaoproject.utils;

import java.util.Map;

/**
 * The result map of an Alipay authorisation: resultStatus, and the result_code carried in the
 * "result" text ("a=1&result_code=200&..."), whose values may come in braces or quotes.
 */
public class AuthResult {
    private final String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves both getters returning null instead of throwing.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        String result = rawResult == null ? null : rawResult.get("result");
        if (result == null) {
            return;
        }
        // Pairs are scanned in order and every match overwrites, so when result_code appears twice
        // the last one wins.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                String value = pair.substring("result_code=".length());
                // The pattern removes a leading run of { or " and a trailing run of } or ", so
                // {"200"} becomes 200. Without removeBrackets the value is kept verbatim.
                resultCode = removeBrackets ? value.replaceAll("^[{\"]+|[}\"]+$", "") : value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
