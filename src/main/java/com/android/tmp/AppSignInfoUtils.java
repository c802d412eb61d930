/*
 * Formats a package name followed by the MD5 of each signing certificate's char string. A missing
 * package is caught as NameNotFoundException and turned into the empty string.
 */
package com.android.tmp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

public class AppSignInfoUtils {

    /**
     * 应用签名信息："包名:签名MD5"，多个签名用逗号隔开；包名为空或未安装返回空串
     */
    public static String getSingInfo(Context context, String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
            // For example, two signatures give "pkg:hashA,hashB", where each hash is 32 lowercase
            // hex characters from Md5Util. With null signatures the result is just "pkg:".
            StringBuilder builder = new StringBuilder(pkg).append(":");
            if (info.signatures != null) {
                for (int i = 0; i < info.signatures.length; i++) {
                    Signature signature = info.signatures[i];
                    // Because of i == 0, no comma goes before the first hash, so commas appear
                    // only between entries.
                    builder.append(i == 0 ? "" : ",").append(Md5Util.md5Encode(signature.toCharsString()));
                }
            }
            return builder.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
