/*
 * Converts between dp and px on the system display.
 */
package com.lib.common.utils;

import android.content.res.Resources;

/**
 * Screen size and unit conversions.
 */
public class DisplayUtils {
    /**
     * Read once, when the class loads, so the value does not follow a later change in screen
     * width.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int px2dp(int px) {
        // The pixel count is divided by the density and rounded: 300 px at density 3 gives 100 dp.
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }
}
