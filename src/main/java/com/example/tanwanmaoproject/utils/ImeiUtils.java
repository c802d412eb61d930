/*
 * Returns a device identifier string, picking the source by Android version and permission state.
 * getDeviceId uses the secure ANDROID_ID setting on Android 10 and later, and also when the
 * telephony ID is null. getImei reads only the telephony ID and returns null on versions above API
 * 29.
 */
package com.example.tanwanmaoproject.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

public class ImeiUtils {

    //获取设备id
    public static String getDeviceId(Context context) {
        String deviceId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 (Q) onward, ANDROID_ID is read with no permission check.
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Below Q, a missing READ_PHONE_STATE permission gives an empty string, not null.
                return "";
            }
            final TelephonyManager mTelephony = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId is used here as a null test. On API 26 to 28 the value kept comes from
            // getImei instead.
            if (mTelephony.getDeviceId() != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    deviceId = mTelephony.getImei();
                } else {
                    deviceId = mTelephony.getDeviceId();
                }
            } else {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    public static String stOaid = "";

    /***
     * 获取设备的IMEI
     */
    public static String getImei(Context context) {
        String imei = "";
        // Above API 29 this returns null without touching TelephonyManager. On 29 and below, any
        // exception, such as a missing permission, gives an empty string.
        if (Build.VERSION.SDK_INT > 29) {
            return null;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei= telephonyManager.getDeviceId();
            return imei;
        } catch (Exception e) {
            return imei;
        }
    }
}
