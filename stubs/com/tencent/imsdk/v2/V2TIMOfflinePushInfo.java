// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus): what an offline push of a message
// shows; there is no push here.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
