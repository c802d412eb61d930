package com.en.def.as;

/**
 * <p>
 * 配置SDK执行环境检测
 */
public class EnvDetectedConfig {

    /**
     * 是否开启SDK环境检测功能
     */
    public static boolean DETECTION_SDK_ENV = true;

    /**
     * 初始化SDK环境检测开关
     */
    public static void init(boolean detectionSWith) {
        // Replaces the default of true for the whole process.
        DETECTION_SDK_ENV = detectionSWith;
    }
}
