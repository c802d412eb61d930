/*
 * Turns a millisecond timestamp into a Chinese relative label by comparing the current Calendar
 * fields with those of the given time, using the default time zone and locale. A different year
 * gives a full date. Within the same year, more than seven days gives month and day, and one to
 * seven days gives yesterday or N days ago. On the same day it gives hours, minutes or "just now".
 */
package com.example.tanwanmaoproject.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeHelp {

    public static String format(long timeMillis) {
        return format(new Date(timeMillis));
    }

    private static String format(Date date) {
        // 当前 年/日/时/分/秒
        Calendar currCal = Calendar.getInstance();
        int currentYear = currCal.get(Calendar.YEAR);
        int currentDay = currCal.get(Calendar.DAY_OF_YEAR);
        int currentHour = currCal.get(Calendar.HOUR_OF_DAY);
        int currentMinute = currCal.get(Calendar.MINUTE);
        int currentSecond = currCal.get(Calendar.SECOND);

        // 设置消息的时间
        currCal.setTime(date);
        // 年
        int year = currCal.get(Calendar.YEAR);

        // 不是今年
        if (currentYear != year) {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date);
        }

        // 今年
        // 日
        int day = currCal.get(Calendar.DAY_OF_YEAR);
        // 7天
        if (currentDay - day > 7) {
            return new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date);
        }

        if (currentDay - day > 0) {
            // 昨天或N天前
            if (currentDay - day == 1) {
                return "昨天";
            } else {
                return (currentDay - day) + "天前";
            }
        }

        // 今天的范围时/分/秒
        // 时
        int hour = currCal.get(Calendar.HOUR_OF_DAY);
        // 分
        int minute = currCal.get(Calendar.MINUTE);

        if (currentHour - hour > 0) {
            // X小时前
            if (currentMinute < minute) {
                if (currentHour - hour == 1) {
                    return (60 - minute + currentMinute) + "分钟前";
                } else {
                    return (currentHour - hour - 1) + "小时前";
                }
            }
            return (currentHour - hour) + "小时前";
        }

        // 秒
        int second = currCal.get(Calendar.SECOND);
        if (currentMinute - minute > 0) {
            // X分钟前
            if (currentSecond < second) {
                if (currentMinute - minute == 1) {
                    return "刚刚";
                } else {
                    return (currentMinute - minute - 1) + "分钟前";
                }
            }
            return (currentMinute - minute) + "分钟前";
        }

        // 刚刚
        return "刚刚";
    }

}
