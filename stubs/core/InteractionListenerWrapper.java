package core;

import android.app.Activity;

/**
 * Stand-in for the ad layer's click handler (the ad service is not to be had here): it is given
 * the activity in which the ad's landing page would open.
 */
public class InteractionListenerWrapper {
    private Activity activity;

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }
}
