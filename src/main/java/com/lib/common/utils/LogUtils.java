package com.lib.common.utils;

import android.util.Log;

/**
 * Writes one debug log line under a tag: the arguments joined by spaces.
 */
public class LogUtils {

    public static void log(String tag, Object... args) {
        StringBuilder line = new StringBuilder();
        for (Object arg : args) {
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(arg);
        }
        Log.d(tag, line.toString());
    }
}
