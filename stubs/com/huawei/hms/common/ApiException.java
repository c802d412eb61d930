// Stand-in for Huawei HMS Core (com.huawei.hms): the failure of an HMS call.
package com.huawei.hms.common;

public class ApiException extends Exception {

    /**
     * No Status or getStatusCode(), unlike the HMS class.
     */
    public ApiException(String message) {
        super(message);
    }
}
