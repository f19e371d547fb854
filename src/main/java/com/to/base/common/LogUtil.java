package com.to.base.common;

import com.lib.common.utils.LogUtils;

/**
 * The SDK's log. It writes only while enabled: the debug page's log switch, kept in the
 * "sp_name_debug" preferences as 1 (on) or 2 (off); off until switched on.
 */
public class LogUtil {
    private static Boolean enabled;

    public static boolean isEnabled() {
        if (enabled == null) {
            enabled = SpUtil.getInstance("sp_name_debug").getInt("sp_key_debug_log_type", 2) == 1;
        }
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void log(String tag, Object... args) {
        if (isEnabled()) {
            LogUtils.log(tag, args);
        }
    }

    public static void d(String tag, Object... args) {
        log(tag, args);
    }

    public static void debug(String tag, Object... args) {
        log(tag, args);
    }

    public static void info(String tag, Object... args) {
        log(tag, args);
    }

    public static void error(String tag, Object... args) {
        log(tag, args);
    }
}
