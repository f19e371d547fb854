package chip.cpu.sys;

import android.app.Application;

/**
 * The app's Application. The three static hooks are called only from the probes, which run only
 * when an AppFlags flag is set; nothing tells what they did, so they are empty.
 */
public class TopApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void getFuse() {
    }

    public static void refreshState() {
    }

    public static void continue__3() {
    }
}
