/*
 * Parses and formats dates with a new SimpleDateFormat per call, in the Chinese locale and the
 * device time zone. From these it builds countdown text, month bounds and day spans. Parse
 * failures are reported as 0 milliseconds.
 */
package com.pelvebex.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日期的解析、格式化和计算；服务端时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class DateUtils {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 解析失败时返回 0
     */
    public static long parseToMillis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 从现在到 time（yyyy-MM-dd HH:mm:ss）的毫秒数，已过去时为负数；解析失败时返回 0
     */
    public static long diffFromNow(String time) {
        long target = parseToMillis(time, DATE_TIME_PATTERN);
        return target == 0 ? 0 : target - System.currentTimeMillis();
    }

    /**
     * 毫秒时长格式化为 "HH : mm : ss"，小时可超过 24
     */
    public static String formatDuration(long millis) {
        // Negative durations show as zero. For example, 90,061,000 ms is 90,061 s, shown as "25 :
        // 01 : 01".
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d : %02d : %02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * 本月第一天（end 为 false）或最后一天（end 为 true），格式 yyyy-MM-dd
     */
    public static String getCurrentMonthDate(boolean end) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, end ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : 1);
        return formatDate(calendar.getTime(), DATE_PATTERN);
    }

    /**
     * end 减 start 的天数（yyyy-MM-dd），end 早于 start 时为负数
     */
    public static long daysBetween(String start, String end) {
        // Both dates parse as local midnight, and toDays truncates, so end 3 days after start
        // gives 3. A date that fails to parse counts as 0 ms.
        long diff = parseToMillis(end, DATE_PATTERN) - parseToMillis(start, DATE_PATTERN);
        return TimeUnit.MILLISECONDS.toDays(diff);
    }
}
