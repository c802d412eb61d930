/*
 * Flags calls that come within 500 ms of the previous call, using one shared static timestamp.
 */
package com.example.tanwanmaoproject.utils;

/**
 * 防重复点击
 */
public class NoDoubleClickUtils {

    private static long lastClickTime;
    
    private static final int SPACE_TIME = 500;

    public static void initLastClickTime(){
        lastClickTime = 0;
    }

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        // The timestamp updates on every call. With calls at 0, 400 and 800 ms, the last two
        // report double clicks, and only a gap over 500 ms reports false again.
        lastClickTime = currentTime;
        return isClick2;
    }
}
