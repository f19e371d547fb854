package core;

import android.app.Activity;

/**
 * The host's listener for the internal splash: told which page triggered it and, when it ends,
 * the page it returns to.
 */
public class SplashCallbacks {
    public static Listener listener;

    public interface Listener {
        void onTrigger(String pageName);

        void onFinish(Activity activity);
    }
}
