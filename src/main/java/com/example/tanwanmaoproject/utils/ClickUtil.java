/*
 * Throttles clicks with one static timestamp shared by all callers in the process.
 */
package com.example.tanwanmaoproject.utils;

/**
 * 防止快速点击
 */

public class ClickUtil {
    /**
     * 记录上个点击事件的时间
     */
    private static long lastClickTime = 0;

    /**
     * 延时1秒时间
     */
    public static final int DELAY = 1000;

    /**
     * 判断是否是非快速点击,非快速点击时返回true
     */
    public static boolean isNotFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // The timestamp moves only on an accepted click. After a click accepted at 0 ms, one at
        // 600 ms returns false and one at 1001 ms returns true.
        if((curClickTime - lastClickTime) > ClickUtil.DELAY) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
