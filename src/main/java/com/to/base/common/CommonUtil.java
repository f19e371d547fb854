package com.to.base.common;

import android.os.SystemClock;

/**
 * Small helpers shared by the SDK's pages.
 */
public class CommonUtil {
    private static final long FAST_CLICK_MILLIS = 500;
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /** True when the previous click came less than 500 ms ago. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_MILLIS;
        lastClickTime = now;
        return fast;
    }

    /** An amount of money written as text; 0 when it is not a number. */
    public static float parseAmount(String amount) {
        try {
            return Float.parseFloat(amount);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
