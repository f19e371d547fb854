package core;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Turns the app's dark theme on, through AppCompat's night mode.
 */
public class DarkModeManager {
    private static final DarkModeManager INSTANCE = new DarkModeManager();

    public static DarkModeManager getInstance() {
        return INSTANCE;
    }

    public void enable() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }
}
