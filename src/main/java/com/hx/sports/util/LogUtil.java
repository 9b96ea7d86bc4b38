/*
 * Wraps android.util.Log at four levels: the d, debug, log and print names write at debug, the i
 * and info names at info, the w and warn names at warn, and the e, error and exception names at
 * error. Only the methods taking varargs go through text(). The rest log String.valueOf(msg), so a
 * null message prints as "null". A tag parameter replaces TAG. A Throwable is passed as Log's
 * third argument, so its stack trace follows the line.
 */
package com.hx.sports.util;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * The app's one logger. Callers use many names for the same few levels; each name below writes
 * to android.util.Log under one tag. A message with arguments is formatted when it holds a '%'
 * pattern, otherwise the arguments are appended to it.
 */
public class LogUtil {
    private static final String TAG = "HxSports";

    /**
     * With no arguments (or an explicit null array) it returns msg as is. Otherwise a '%' makes it
     * try String.format. A pattern that does not fit the arguments, e.g. "%d" given a String, or
     * more specifiers than arguments, throws IllegalFormatException and falls through to
     * appending.
     */
    private static String text(String msg, Object... args) {
        if (args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        if (msg != null && msg.contains("%")) {
            try {
                return String.format(msg, args);
            } catch (IllegalFormatException ignored) {
                // falls through to appending
            }
        }
        // E.g. msg "id" with args {7, "x"} gives "id [7, x]", and a null msg gives "null [7, x]".
        return msg + " " + Arrays.toString(args);
    }

    // debug
    public static void d(String msg, Object... args) {
        Log.d(TAG, text(msg, args));
    }

    public static void debug(String msg, Object... args) {
        Log.d(TAG, text(msg, args));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logFormat(String msg, Object... args) {
        Log.d(TAG, text(msg, args));
    }

    public static void print(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * A call such as print("a", "b") matches this overload rather than print(String), so "a"
     * becomes the tag and "b" the message.
     */
    public static void print(String tag, String msg, Object... args) {
        Log.d(tag, text(msg, args));
    }

    // info
    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void infoWithTag(String tag, String msg, Object... args) {
        Log.i(tag, text(msg, args));
    }

    // warn
    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void warnFormat(String tag, String msg, Object... args) {
        Log.w(tag, text(msg, args));
    }

    public static void warnWithTag(String tag, String msg, Object... args) {
        Log.w(tag, text(msg, args));
    }

    // error
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        // The message line is t.toString(), the class name plus its message, and the stack trace
        // comes from the third argument.
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logError(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    /**
     * The throwable comes first here, then the tag.
     */
    public static void logError(Throwable t, String tag, String msg) {
        Log.e(tag, String.valueOf(msg), t);
    }

    public static void logException(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void logThrowable(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void exception(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void printException(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void printError(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
