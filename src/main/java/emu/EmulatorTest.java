/*
 * Returns one DeResult that lists every rule that matched. The model and hardware name are written
 * to dMinfo before the EnvDetectedConfig switch is checked, so they are recorded even when
 * detection is off and the result is empty.
 */
package emu;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.util.env.p.DMinfo;
import com.android.tmp.PermissionUtil;
import com.android.util.env.p.DeResult;
import com.en.def.as.EnvDetectedConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 模拟器检测：硬件名（ro.hardware）和硬件规则比对；模拟器规则是特有文件的路径（以 / 开头）或模拟器自带应用的包名。
 * 读到的硬件名和机型写入 dMinfo
 */
public class EmulatorTest {

    public static DeResult readSysProperty(Context context, DMinfo dMinfo, List<String> hardwareRules, List<String> emulatorRules) {
        dMinfo.setHardware(Build.HARDWARE);
        dMinfo.setModel(Build.MODEL);
        DeResult result = new DeResult();
        if (!EnvDetectedConfig.DETECTION_SDK_ENV) {
            return result;
        }
        // Iterates over a copy of the list. Hardware rules compare case-insensitively against
        // Build.HARDWARE, and empty rules never match.
        for (String rule : new ArrayList<>(hardwareRules)) {
            if (!TextUtils.isEmpty(rule) && rule.equalsIgnoreCase(Build.HARDWARE)) {
                result.addInfo("hardware:" + rule);
            }
        }
        // Each matching path or package name is added exactly as written, without the "hardware:"
        // prefix that hardware hits carry.
        for (String rule : new ArrayList<>(emulatorRules)) {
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
