// Stand-in for TUIKit's TUIOfflinePush module (com.tencent.qcloud.tim.tuiofflinepush), whose
// source is not in the repo: only its log tag is used.
package com.tencent.qcloud.tim.tuiofflinepush;

public class TUIOfflinePushManager {
    public static final String TAG = TUIOfflinePushManager.class.getSimpleName();
}
