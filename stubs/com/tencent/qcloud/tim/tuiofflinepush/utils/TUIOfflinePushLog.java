// Stand-in for TUIKit's TUIOfflinePush module (com.tencent.qcloud.tim.tuiofflinepush), whose
// source is not in the repo: logs to logcat.
package com.tencent.qcloud.tim.tuiofflinepush.utils;

import android.util.Log;

public class TUIOfflinePushLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
