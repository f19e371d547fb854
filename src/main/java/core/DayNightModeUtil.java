/*
 * Reports day mode from the night bits of the application context's current configuration;
 * AppContextHolder.init must run first.
 */
package core;

import android.content.res.Configuration;

/**
 * Whether the device shows its day theme.
 */
public class DayNightModeUtil {
    private static final DayNightModeUtil INSTANCE = new DayNightModeUtil();

    public static DayNightModeUtil getInstance() {
        return INSTANCE;
    }

    public boolean isDayMode() {
        int uiMode = AppContextHolder.getContext().getResources().getConfiguration().uiMode;
        // Anything other than night-yes, including an undefined night mode, counts as day.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
    }
}
