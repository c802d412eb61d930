// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus): the outcome for one user of a
// friend or black list change.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {
    /**
     * Unlike the SDK's result, which reports a user ID, a result code and a message for each user,
     * this one carries nothing.
     */
    V2TIMFriendOperationResult() {
    }
}
