/*
 * Checks each rule against two sources, the installed packages and the text of /proc/self/maps,
 * and returns the rules that hit in a DeResult. readMaps runs once per call, before the loop, so
 * every rule is matched against the same snapshot. When DETECTION_SDK_ENV is off, the result is
 * always empty.
 */
package com.android.code.metel;

import android.content.Context;
import android.text.TextUtils;

import com.android.tmp.PermissionUtil;
import com.android.util.env.p.DeResult;
import com.en.def.as.EnvDetectedConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 注入检测：规则是注入框架的包名（已安装即命中），或注入库的名字（出现在本进程的 /proc/self/maps 即命中）
 */
public class InjectShow {

    public static DeResult checkInjectExists(Context context, List<String> rules) {
        DeResult result = new DeResult();
        if (!EnvDetectedConfig.DETECTION_SDK_ENV) {
            return result;
        }
        String maps = readMaps();
        // Iterates a copy of rules. A null list throws here, and an empty one gives an empty
        // result.
        for (String rule : new ArrayList<>(rules)) {
            // Null and empty rules are skipped, since an empty string is contained in any maps
            // text. A rule already recorded is not added twice.
            if (TextUtils.isEmpty(rule) || result.getInfo().contains(rule)) {
                continue;
            }
            if (PermissionUtil.isInstalled(context, rule) || maps.contains(rule)) {
                result.addInfo(rule);
            }
        }
        return result;
    }

    private static String readMaps() {
        StringBuilder builder = new StringBuilder();
        // Read errors are swallowed, so the text holds whatever was read, possibly nothing, and
        // then only the installed-package check can hit.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (Throwable ignored) {
        }
        return builder.toString();
    }
}
