/*
 * A rule is marked as a hit when the app's files directory path contains it. For example, rule
 * "a.b" hits for "/data/data/a.b/x/files".
 */
package com.android.path.detected;

import android.content.Context;
import android.text.TextUtils;

import com.android.util.env.p.DeResult;
import com.en.def.as.EnvDetectedConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 多开/虚拟环境检测：在虚拟应用里运行时，本应用的数据目录在宿主应用的目录下，规则是宿主的包名
 */
public class VirtualDetection {

    public static DeResult checkVirtual(Context context, List<String> rules) {
        DeResult result = new DeResult();
        if (!EnvDetectedConfig.DETECTION_SDK_ENV) {
            return result;
        }
        String path = context.getFilesDir().getPath();
        for (String rule : new ArrayList<>(rules)) {
            // There is no duplicate check here, so a rule listed twice is added twice. Empty and
            // null rules are skipped because "" is contained in any path.
            if (!TextUtils.isEmpty(rule) && path.contains(rule)) {
                result.addInfo(rule);
            }
        }
        return result;
    }
}
