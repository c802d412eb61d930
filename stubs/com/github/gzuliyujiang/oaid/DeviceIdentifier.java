// Stand-in for the Android_CN_OAID library (com.github.gzu-liyujiang), which no registry here
// serves. Only the members RetrofitClient calls; the values are what the device itself reports.
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /**
     * There is no vendor OAID service on this host, so the ANDROID_ID stands for it.
     */
    public static String getOAID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Apps may not read the IMEI on current Android versions, so it is empty.
     */
    public static String getIMEI(Context context) {
        return "";
    }
}
