// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus): the vendor push certificate
// id (business id) and the device token handed to the IM server for offline pushes.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
