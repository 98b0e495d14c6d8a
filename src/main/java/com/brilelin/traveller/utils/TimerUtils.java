/*
 * Formats millisecond timestamps with SimpleDateFormat in the default locale and time zone.
 */
package com.brilelin.traveller.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化
 */
public class TimerUtils {

    public static String getDateFormat(long time, String format) {
        // A new formatter is built on each call, so no formatter state is shared between callers.
        return new SimpleDateFormat(format).format(new Date(time));
    }

    /**
     * MM月dd日 HH:mm
     */
    public static String getDayHour(long time) {
        return getDateFormat(time, "MM月dd日 HH:mm");
    }
}
