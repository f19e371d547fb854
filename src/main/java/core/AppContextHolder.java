package core;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand. TopApp sets it at start.
 */
public class AppContextHolder {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }
}
