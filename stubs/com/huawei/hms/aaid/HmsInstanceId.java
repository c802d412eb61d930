// Stand-in for Huawei HMS Core push (com.huawei.hms:push): a token comes from the HMS Core app
// of a Huawei/Honor phone, which is not here, so getToken fails as it does without HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private static final HmsInstanceId instance = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return instance;
    }

    public String getToken(String appId, String scope) throws ApiException {
        // Ignores appId and scope, which HMS Core uses to issue the token.
        throw new ApiException("HMS Core is not installed");
    }
}
