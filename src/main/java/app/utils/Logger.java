/*
 * Thin wrappers over android.util.Log at debug, info and error levels, so callers pass only a tag
 * and a message.
 */
package app.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
