/*
 * Receives the callbacks for one native ad request started by BaiDuNewsView.loadAd and puts the
 * loaded ad view into that list row's container. It keeps the owning view, the ad item and the
 * container for those callbacks. onAdLoaded stores the view on the item, so a later bind of the
 * same item reuses it instead of sending a new request. onAdClick passes the owner's context to
 * the interaction wrapper as an Activity, and the show, close and error callbacks do nothing.
 */
package chip.cpu.sys.interfaces.view.news;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;

import chip.cpu.sys.constant.AdScene;

import com.all.cleaner.R;

import core.ClickPosition;
import core.InteractionListenerWrapper;
import core.NativeAdItem;
import core.NativeAdListener;
import core.NativeErrorCode;

class BaiDuNativeAdListener extends NativeAdListener {
    final BaiDuNewsView owner;
    final NativeAdItem nativeAd;
    final FrameLayout adContainer;

    BaiDuNativeAdListener(BaiDuNewsView newsView, AdScene adScene, NativeAdItem nativeAdItem, FrameLayout container) {
        super(adScene);
        owner = newsView;
        nativeAd = nativeAdItem;
        adContainer = container;
    }

    @Override
    public void onAdShow(View clickableView) {
    }

    @Override
    public void onAdClick(InteractionListenerWrapper interactionListenerWrapper, ClickPosition clickPosition, boolean clientClicked) {
        // The cast requires the news view to have been created with an Activity context; any other
        // Context throws ClassCastException here.
        interactionListenerWrapper.attachActivity((Activity) owner.getContext());
    }

    @Override
    public void onAdLoaded(final View adView) {
        super.onAdLoaded(adView);
        // Remember the loaded view so the item can reuse it when rebound.
        nativeAd.adView = adView;
        // Clearing first keeps a recycled container from showing an old news or ad view next to
        // the new ad.
        adContainer.removeAllViews();
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(owner.getContext(), R.anim.anim_native_ad_layout_animation);
        // The layout animation is set before addView, so the ad view is animated when the
        // container next lays out its children.
        adContainer.setLayoutAnimation(animationController);
        adContainer.addView(adView);
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdError(NativeErrorCode errorMsg) {
    }
}
