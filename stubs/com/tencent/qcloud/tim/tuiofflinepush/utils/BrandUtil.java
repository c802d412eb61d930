// Stand-in for TUIKit's TUIOfflinePush module (com.tencent.qcloud.tim.tuiofflinepush), whose
// source is not in the repo: tells the device brand, which picks the vendor push channel.
package com.tencent.qcloud.tim.tuiofflinepush.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class BrandUtil {
    private static final int BRAND_XIAOMI = 2000;
    private static final int BRAND_HUAWEI = 2001;
    // no vendor channel: FCM where Google services exist
    private static final int BRAND_OTHER = 2002;
    private static final int BRAND_MEIZU = 2003;
    private static final int BRAND_OPPO = 2004;
    private static final int BRAND_VIVO = 2005;
    private static final int BRAND_HONOR = 2006;

    public static int getInstanceType() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        // older Honor phones name Huawei as their maker
        if (brand.equals("honor") || manufacturer.equals("honor")) {
            return BRAND_HONOR;
        } else if (manufacturer.equals("xiaomi")) {
            return BRAND_XIAOMI;
        } else if (manufacturer.equals("huawei")) {
            return BRAND_HUAWEI;
        } else if (manufacturer.equals("meizu")) {
            return BRAND_MEIZU;
        } else if (manufacturer.equals("oppo")) {
            return BRAND_OPPO;
        } else if (manufacturer.equals("vivo")) {
            return BRAND_VIVO;
        }
        return BRAND_OTHER;
    }

    /** Whether Google Play services are installed on the device. */
    public static boolean isGoogleServiceSupport() {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (context == null) {
                return false;
            }
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            return false;
        }
    }
}
