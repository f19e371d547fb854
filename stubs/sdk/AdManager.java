package sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the ad layer's rewarded ad manager (the ad service is not to be had here). An ad
 * loads at once while the device is online; offline the load fails.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(Context context, AdRequest request, AdListener listener) {
        AdInfo info = new AdInfo(request.adPosId, request.scene);
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onAdLoadFailed(new AdError(-1, "no network"), info);
            return;
        }
        listener.onAdLoaded(new LoadedAd(info, listener), info, false);
    }
}
