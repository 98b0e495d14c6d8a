/*
 * Date helpers: formatting seconds, listing selectable 10-minute slots for a time picker, and
 * snapping times to a whole hour or 13:00, all in the device's default time zone.
 */
package com.brilelin.traveller.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间工具类
 */
public class TimeNewUtil {

    private static final long HOUR = 60 * 60 * 1000L;
    private static final int MINUTE_STEP = 10;

    /**
     * 秒数转 yyyy-MM-dd HH:mm:ss
     */
    public static String getStrTime(long seconds) {
        return TimerUtils.getDateFormat(seconds * 1000, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 可选的分钟（每10分钟一档）：dayIndex为0时取首个可选小时后第hourIndex个小时，否则取第dayIndex天的hourIndex点，
     * 返回其中晚于startTime且不晚于endTime的分钟；type为时间选择框的类型（1接机，2送机）
     */
    public static List<String> getMinite(long startTime, long endTime, int dayIndex, int hourIndex, int type) {
        List<String> list = new ArrayList<>();
        // Rounds up to the next 10-minute mark strictly after startTime: 08:23 gives 08:30, and
        // exactly 08:20 also gives 08:30.
        long first = (startTime / (MINUTE_STEP * 60000L) + 1) * MINUTE_STEP * 60000L;
        // For day 0 the hour counts from the hour of the first slot; for later days it is
        // hourIndex o'clock on the start date plus dayIndex days.
        long hour = dayIndex == 0 ? point(first, 0, -1) + hourIndex * HOUR : point(startTime, dayIndex, hourIndex);
        for (int m = 0; m < 60; m += MINUTE_STEP) {
            long t = hour + m * 60000L;
            // e.g. first slot 08:30, hour 08:00, endTime 08:45 gives "30" and "40".
            if (t >= first && t <= endTime) {
                list.add(String.format("%02d", m));
            }
        }
        return list;
    }

    /**
     * 次日13点
     */
    public static long getThirteenPoint(long time) {
        return point(time, 1, 13);
    }

    /**
     * 当日13点
     */
    public static long getTodayThirteenPoint(long time) {
        return point(time, 0, 13);
    }

    /**
     * 所在整点
     */
    public static long getTodayHourPoint(long time) {
        return point(time, 0, -1);
    }

    /**
     * Moves by addDays, sets the hour when it is 0 or more (a negative hour keeps the current
     * one), then zeroes minutes, seconds and milliseconds.
     */
    private static long point(long time, int addDays, int hour) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.add(Calendar.DAY_OF_MONTH, addDays);
        if (hour >= 0) {
            c.set(Calendar.HOUR_OF_DAY, hour);
        }
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * 返回AppKey2
     */
    public static String getAppKey2() {
        return "Trav";
    }
}
