// Stand-in for Umeng's analytics (com.umeng.umsdk:common): events are not sent to Umeng's
// servers; once the user has granted the privacy policy they are kept in memory, in order.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {
    /** The event ids recorded so far. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static void onEvent(Context context, String eventId) {
        if (Boolean.TRUE.equals(UMConfigure.policyGrantResult)) {
            events.add(eventId);
        }
    }
}
