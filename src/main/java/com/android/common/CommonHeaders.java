/*
 * Builds a new header map on every call from the device id, the app's own package name, its
 * version name and the device model.
 */
package com.android.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.android.tmp.FileIdUtil;

import java.util.HashMap;
import java.util.Map;

public class CommonHeaders {

    /**
     * 公共请求头：设备标识、包名、版本、机型。取不到的值为空，调用方跳过空值
     */
    public static Map<String, String> getCommonHeaderMap(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("deviceId", FileIdUtil.getFileId(context));
        headers.put("packageName", context.getPackageName());
        try {
            // If the lookup of the app's own package fails, the versionName key is left out
            // entirely rather than mapped to null.
            headers.put("versionName", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        headers.put("model", Build.MODEL);
        return headers;
    }
}
