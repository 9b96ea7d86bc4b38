package com.hx.sports.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss", or a bare "yyyy-MM-dd") and the texts the
 * lists show. Differences are "second minus first": positive when the second date is later.
 */
public class DateUtil {
    public static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** Month, day and time, the short form the lists show, e.g. "03-07 19:30". */
    private static final String SHORT_PATTERN = "MM-dd HH:mm";
    private static final String[] PARSE_PATTERNS = {SERVER_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    // ---- parsing ----

    /** Null when the text is empty or in none of the server's forms. */
    public static Date parseDate(String text) {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        for (String pattern : PARSE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    public static Date parse(String text) {
        return parseDate(text);
    }

    public static Date toDate(String text) {
        return parseDate(text);
    }

    public static Date now() {
        return new Date();
    }

    // ---- formatting ----

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Re-formats a server time; text that does not parse is returned as it is ("" for null). */
    public static String format(String time, String pattern) {
        Date date = parseDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return format(date, pattern);
    }

    public static String formatDate(String time, String pattern) {
        return format(time, pattern);
    }

    public static String formatTime(String time, String pattern) {
        return format(time, pattern);
    }

    /** A server time shown as "MM-dd HH:mm". */
    public static String format(String time) {
        return format(time, SHORT_PATTERN);
    }

    public static String formatDate(String time) {
        return format(time, SHORT_PATTERN);
    }

    public static String formatTime(String time) {
        return format(time, SHORT_PATTERN);
    }

    public static String formatDateShort(String time) {
        return format(time, SHORT_PATTERN);
    }

    /** In the server's form, so it can be stored and read back with parseDate. */
    public static String formatDate(Date date) {
        return format(date, SERVER_PATTERN);
    }

    public static String getCurrentTime() {
        return formatDate(new Date());
    }

    public static String getNowTime() {
        return formatDate(new Date());
    }

    /** Seconds as "mm:ss", e.g. 125 gives "02:05". */
    public static String formatSeconds(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatDuration(int seconds) {
        return formatSeconds(seconds);
    }

    /** "星期一" … "星期日". */
    public static String getWeekDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    // ---- arithmetic ----

    public static Date addDays(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_YEAR, days);
        return c.getTime();
    }

    public static String addDays(Date date, int days, String pattern) {
        return format(addDays(date, days), pattern);
    }

    public static String offsetDate(Date date, int days, String pattern) {
        return addDays(date, days, pattern);
    }

    /** False when either date is missing. */
    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(String a, String b) {
        return isSameDay(parseDate(a), parseDate(b));
    }

    /** Calendar days from the first date to the second, e.g. 03-01 23:00 to 03-03 01:00 is 2. */
    public static long daysBetween(Date from, Date to) {
        Calendar a = Calendar.getInstance();
        a.setTime(from);
        Calendar b = Calendar.getInstance();
        b.setTime(to);
        long dayA = (a.getTimeInMillis() + a.get(Calendar.ZONE_OFFSET) + a.get(Calendar.DST_OFFSET)) / 86400000L;
        long dayB = (b.getTimeInMillis() + b.get(Calendar.ZONE_OFFSET) + b.get(Calendar.DST_OFFSET)) / 86400000L;
        return dayB - dayA;
    }

    /** Seconds from the first date to the second. */
    public static long timeDiff(Date from, Date to) {
        return (to.getTime() - from.getTime()) / 1000;
    }

    public static int secondsBetween(Date from, Date to) {
        return (int) timeDiff(from, to);
    }

    public static int timeBetween(Date from, Date to) {
        return (int) timeDiff(from, to);
    }

    public static int getTimeDiff(Date from, Date to) {
        return (int) timeDiff(from, to);
    }

    /** Seconds between two server times; a time that does not parse throws. */
    public static long getTimeDiff(String from, String to) {
        return timeDiff(parseDate(from), parseDate(to));
    }

    public static long compare(String from, String to) {
        return getTimeDiff(from, to);
    }

    public static long diff(Date from, String to) {
        return timeDiff(from, parseDate(to));
    }

    /** Milliseconds since the given server time: negative while it is still ahead. */
    public static long getElapsedMillis(String time) {
        return System.currentTimeMillis() - parseDate(time).getTime();
    }
}
