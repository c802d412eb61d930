/*
 * Walks a copy of the rules, skipping empty ones, and adds to the result every path that exists or
 * package that is installed, unprefixed. When EnvDetectedConfig.DETECTION_SDK_ENV is false, it
 * returns an empty DeResult without checking anything.
 */
package te;

import android.content.Context;
import android.text.TextUtils;

import com.android.tmp.PermissionUtil;
import com.android.util.env.p.DeResult;
import com.en.def.as.EnvDetectedConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Root 检测：规则是 su 等文件的路径（以 / 开头）或 root 管理应用的包名
 */
public class RDe {

    public static DeResult isDeviceRooted(Context context, List<String> rules) {
        DeResult result = new DeResult();
        if (!EnvDetectedConfig.DETECTION_SDK_ENV) {
            return result;
        }
        for (String rule : new ArrayList<>(rules)) {
            if (TextUtils.isEmpty(rule)) {
                continue;
            }
            if (rule.startsWith("/") ? new File(rule).exists() : PermissionUtil.isInstalled(context, rule)) {
                result.addInfo(rule);
            }
        }
        return result;
    }
}
