package sdk;

import android.app.Activity;

/**
 * Stand-in for a loaded rewarded ad (the ad service is not to be had here). Showing it plays
 * nothing: it reports at once that it was shown, watched to the end with its reward earned, and
 * closed.
 */
public class LoadedAd {
    private final AdInfo info;
    private final AdListener listener;

    LoadedAd(AdInfo info, AdListener listener) {
        this.info = info;
        this.listener = listener;
    }

    public void show(Activity activity) {
        listener.onAdShow(info);
        listener.onAdComplete(info);
        listener.onRewardVerify(info);
        listener.onAdClose(info);
    }
}
