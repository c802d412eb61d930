// Stand-in for TUICore's ToastUtil (com.tencent.qcloud.tuicore.util), whose source is not in the
// repo: short toasts, shown on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shows the text briefly. May be called from any thread: the toast is shown on the main one.
     */
    public static void toastShortMessage(final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MySPUtils.getAppContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
