package core;

import android.view.View;

import chip.cpu.sys.constant.AdScene;

/**
 * Stand-in for the ad layer's native ad listener (the ad service is not to be had here): told
 * when an ad of its scene has loaded, shown, been tapped or closed, or failed.
 */
public abstract class NativeAdListener {
    protected final AdScene adScene;

    public NativeAdListener(AdScene adScene) {
        this.adScene = adScene;
    }

    public void onAdLoaded(View adView) {
    }

    public abstract void onAdShow(View clickableView);

    public abstract void onAdClick(InteractionListenerWrapper wrapper, ClickPosition position, boolean clientClicked);

    public abstract void onAdClose();

    public abstract void onAdError(NativeErrorCode error);
}
