/*
 * Lays out the splash page, fills its texts and logo from the overridable getters, and asks
 * NativeAdLoader for one native ad. The listener puts the loaded ad view into the container. When
 * the ad shows, the progress bar runs for SPLASH_MILLIS, and after the same delay a finish
 * listener is attached that calls goNext. A close or an error calls goNext at once. Every exit
 * path leads to goNext, whose isFinishing check keeps the activity from finishing twice. Each
 * getter's default is null or false.
 */
package com.to.ad.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import chip.cpu.sys.constant.AdScene;

import com.to.adsdk.view.ToSplashProgressBar;
import com.to.base.common.ImageLoader;
import com.to.base.common.LogUtil;
import com.to.tosdk.R;

import core.ClickPosition;
import core.InteractionListenerWrapper;
import core.NativeAdListener;
import core.NativeAdLoader;
import core.NativeAdRequest;
import core.NativeErrorCode;

/**
 * A splash screen: it loads the splash ad of its position, shows it while the progress bar counts
 * down, then goes on with {@link #goNext()}, which closes it. Subclasses name the position, title,
 * subtitle, ad label and logo under either of two sets of names: each method of one set falls
 * back to its twin of the other.
 */
public abstract class SplashBaseActivity extends AppCompatActivity {
    private static final String TAG = "SplashBaseActivity";
    /**
     * The splash lasts 3000 ms. The same value drives both the bar's countdown and the delay
     * before the finish listener is attached.
     */
    static final int SPLASH_MILLIS = 3000;
    private ToSplashProgressBar progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_splash);
        setText(R.id.tv_title, getPageTitle());
        setText(R.id.tv_subtitle, getSubtitle());
        // Falls back to isNativeAd, which returns false by default, so the label stays hidden
        // unless a subclass overrides either method.
        findViewById(R.id.tv_ad_label).setVisibility(shouldShowAdLabel() ? View.VISIBLE : View.GONE);
        new ImageLoader().display(findViewById(R.id.iv_logo), getLogoUrl());
        progressBar = findViewById(R.id.progress_bar);
        ViewGroup container = findViewById(R.id.fl_ad_container);
        // getPosId and getSlotId reach only this log line; the request below carries neither of
        // them.
        LogUtil.debug(TAG, "load splash ad", getPosId(), getSlotId());
        // The request asks for a single ad and passes the page title as the scene description, so
        // a null title gives a null description.
        NativeAdRequest request = new NativeAdRequest.Builder().setSceneDesc(getPageTitle()).setAdCount(1).build();
        NativeAdLoader.getInstance().loadNativeAd(this, request, new NativeAdListener(AdScene.NATIVE_EXTERNAL) {
            @Override
            public void onAdLoaded(View adView) {
                // Clears the container first so that a second loaded view replaces the first
                // instead of stacking on top of it.
                container.removeAllViews();
                container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void onAdShow(View clickableView) {
                progressBar.start(SPLASH_MILLIS);
                progressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is attached only once the 3000 ms have passed. goNext then
                        // runs when the bar reports that it has finished.
                        progressBar.setFinished(new ToSplashProgressBar.OnFinishedListener() {
                            @Override
                            public void onFinished() {
                                goNext();
                            }
                        });
                    }
                }, SPLASH_MILLIS);
            }

            @Override
            public void onAdClick(InteractionListenerWrapper wrapper, ClickPosition position, boolean clientClicked) {
                // Hands this activity to the click's wrapper before the click is carried on.
                wrapper.attachActivity(SplashBaseActivity.this);
            }

            @Override
            public void onAdClose() {
                goNext();
            }

            @Override
            public void onAdError(NativeErrorCode error) {
                // A load error goes straight on, so a failed ad never leaves the splash waiting.
                goNext();
            }
        });
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        // TextUtils.isEmpty is true for both null and "", so either one hides the view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Goes on from the splash: it closes. */
    protected void goNext() {
        // Close, error and the timer can each call this. Only the first call finishes the
        // activity, and later calls see isFinishing and do nothing.
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Falls back to getUnitId, so overriding either method sets the position id.
     */
    protected String getPosId() {
        return getUnitId();
    }

    protected String getUnitId() {
        return null;
    }

    protected String getPageTitle() {
        return getPrimaryTitle();
    }

    protected String getPrimaryTitle() {
        return null;
    }

    /**
     * Falls back to getAltTitle. With neither one overridden, the subtitle is null and its view is
     * hidden.
     */
    protected String getSubtitle() {
        return getAltTitle();
    }

    protected String getAltTitle() {
        return null;
    }

    protected boolean shouldShowAdLabel() {
        return isNativeAd();
    }

    protected boolean isNativeAd() {
        return false;
    }

    protected String getLogoUrl() {
        return null;
    }

    protected String getSlotId() {
        return null;
    }
}
