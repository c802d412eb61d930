/*
 * initSdk asks TUICore to start the activity registered as CustomerServicCenterActivity, with no
 * extras.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuicore.TUICore;

/**
 * The customer-service chat: the help screen's "contact customer service" opens the customer
 * service centre.
 */
public class ImUtils {

    public static void initSdk() {
        TUICore.startActivity("CustomerServicCenterActivity", null);
    }
}
