/*
 * Holds the application Context for static access; init must run once before any getContext call,
 * or getContext throws.
 */
package com.example.tanwanmaoproject.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public final class MyTeUtils {
    private MyTeUtils() {
        // Throwing here blocks any instance, so the class stays a static holder.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Stores the application context rather than the one passed in, so an Activity passed in
        // is not kept by this static field.
        MyTeUtils.context = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        if (context != null) return context;
        throw new NullPointerException("should be initialized in application");
    }

    @SuppressLint("StaticFieldLeak")
    private static Context context;
}
