package sdk;

/**
 * Stand-in for the ad layer's rewarded ad listener (the ad service is not to be had here).
 */
public interface AdListener {
    void onAdLoaded(LoadedAd ad, AdInfo info, boolean fromCache);

    void onAdLoadFailed(AdError error, AdInfo info);

    void onAdShow(AdInfo info);

    void onAdShowFailed(AdInfo info, AdError error);

    void onAdClick(AdInfo info);

    void onRewardVerify(AdInfo info);

    void onAdSkip(AdInfo info);

    void onAdComplete(AdInfo info);

    void onAdClose(AdInfo info);
}
