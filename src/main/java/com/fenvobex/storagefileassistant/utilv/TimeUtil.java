package com.fenvobex.storagefileassistant.utilv;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time helpers: the current time, a date text turned into milliseconds, and a duration as text.
 */
public class TimeUtil {

    /**
     * Milliseconds since 1970-01-01 UTC, now.
     */
    public static long getTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * Parses date with the pattern (e.g. "yyyy-MM-dd HH:mm:ss") in the default time zone. A null or
     * unparsable date gives 0.
     */
    public static long getTimeLong(String pattern, String date) {
        if (date == null) {
            return 0;
        }
        try {
            Date parsed = new SimpleDateFormat(pattern).parse(date);
            return parsed == null ? 0 : parsed.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A duration in milliseconds as days, hours, minutes, seconds and milliseconds, leading zero
     * units left out: 3723004 gives "1小时2分3秒4毫秒".
     */
    public static String longTimeToDay(long ms) {
        long days = ms / DateUtils.DAY_IN_MILLIS;
        long hours = (ms % DateUtils.DAY_IN_MILLIS) / DateUtils.HOUR_IN_MILLIS;
        long minutes = (ms % DateUtils.HOUR_IN_MILLIS) / DateUtils.MINUTE_IN_MILLIS;
        long seconds = (ms % DateUtils.MINUTE_IN_MILLIS) / DateUtils.SECOND_IN_MILLIS;
        long millis = ms % DateUtils.SECOND_IN_MILLIS;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (sb.length() > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (sb.length() > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        if (sb.length() > 0 || seconds > 0) {
            sb.append(seconds).append("秒");
        }
        sb.append(millis).append("毫秒");
        return sb.toString();
    }
}
