/*
 * Provides two PackageManager queries: whether one package is installed, and the names of all
 * installed non-system packages, which are stored into a DMinfo.
 */
package com.android.tmp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.util.env.p.DMinfo;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * Whether the package is installed on this device.
     */
    public static boolean isInstalled(Context context, String pkg) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, and that
            // exception is what turns the lookup into false.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 已安装的非系统应用包名列表，写入 dMinfo
     */
    public static void getPkgListNew(Context context, DMinfo dMinfo) {
        List<String> pkgList = new ArrayList<>();
        try {
            for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
                // Keeps packages without FLAG_SYSTEM, and also those with no applicationInfo.
                if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    pkgList.add(info.packageName);
                }
            }
        } catch (Throwable e) {
            // On failure the names gathered so far are kept, and setPkgList below still runs, so
            // dMinfo always receives a list, possibly an empty one.
            e.printStackTrace();
        }
        dMinfo.setPkgList(pkgList);
    }
}
