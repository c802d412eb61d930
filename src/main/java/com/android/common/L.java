/*
 * Thin wrappers over android.util.Log that print nothing while the public static debug flag is
 * false, which is its starting value.
 */
package com.android.common;

import android.util.Log;

/**
 * 日志，只在 debug 时输出
 */
public class L {

    /**
     * Can be changed from anywhere, and a change takes effect on the next call.
     */
    public static boolean debug = false;

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (debug) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable e) {
        if (debug) {
            Log.e(tag, msg, e);
        }
    }
}
