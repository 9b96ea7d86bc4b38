package com.hx.sports.util;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

/**
 * Text helpers: empty checks, lenient number parsing with a fallback, joining, money and number
 * texts, and the weekday names that match-list rows put before the session number.
 */
public class StringUtils {
    /** Index 1..7 as the server sends the week: 1 is Monday, 7 is Sunday. */
    private static final String[] WEEK_NAMES = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String join(List<String> list, String separator) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    // ---- numbers; text that does not parse gives the fallback ----
    public static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static int parseInt(String s, int def) {
        return toInt(s, def);
    }

    /** Reads "+1" and "-1" alike, so a handicap text can be tested for its sign. */
    public static int parseNumber(String s, int def) {
        return toInt(s, def);
    }

    public static Integer toInteger(String s, int def) {
        return toInt(s, def);
    }

    public static float toFloat(String s, float def) {
        try {
            return Float.parseFloat(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static float parseFloat(String s, float def) {
        return toFloat(s, def);
    }

    public static double toDouble(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static double parseDouble(String s, double def) {
        return toDouble(s, def);
    }

    /** Two decimals, e.g. 30 gives "30.00" and 12.5 gives "12.50". */
    public static String formatMoney(double money) {
        return String.format(Locale.US, "%.2f", money);
    }

    /** At most two decimals and no trailing zeros, e.g. 8.0 gives "8" and 12.50 gives "12.5". */
    public static String formatNumber(double number) {
        return new DecimalFormat("0.##").format(number);
    }

    // ---- weekday names: 1..7 give 周一..周日, anything else (also null) gives "" ----
    public static String weekName(Integer week) {
        if (week == null || week < 1 || week >= WEEK_NAMES.length) {
            return "";
        }
        return WEEK_NAMES[week];
    }

    public static String weekToString(Integer week) {
        return weekName(week);
    }

    public static String weekToText(Integer week) {
        return weekName(week);
    }

    public static String getWeekName(Integer week) {
        return weekName(week);
    }

    public static String formatWeek(int week) {
        return weekName(week);
    }

    public static String getWeekStr(int week) {
        return weekName(week);
    }

    public static String toWeekText(int week) {
        return weekName(week);
    }

    public static String toText(int week) {
        return weekName(week);
    }

    public static String orEmpty(int week) {
        return weekName(week);
    }

    public static String nullToEmpty(int week) {
        return weekName(week);
    }
}
