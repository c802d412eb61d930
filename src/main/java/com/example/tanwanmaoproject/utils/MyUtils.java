package com.example.tanwanmaoproject.utils;

import android.content.Context;

import java.util.List;

/**
 * Small conversions shared by the screens.
 */
public class MyUtils {

    /** The entries joined with commas, the form the backend takes and sends image and label lists in. */
    public static String getBackArrSt(List<String> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (String item : list) {
                if (item == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /** dp to pixels. */
    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }
}
