// Stand-in for Umeng's common SDK (com.umeng.umsdk:common): analytics would go to Umeng's
// servers, which are not reached from here, so the privacy consent is only kept in memory.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    /** The last consent submitted, null before any. */
    public static volatile Boolean policyGrantResult;

    public static final int DEVICE_TYPE_PHONE = 1;

    /** Whether init was called (after consent). */
    public static volatile boolean initialized;

    /**
     * All three arguments are ignored in this stub, which only sets the flag; Umeng's init starts
     * its SDK.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGrantResult = granted;
    }
}
