/*
 * Splash ad screen opened over another activity. launch starts it, keeps a weak reference to the
 * caller and reports the caller's simple class name to SplashCallbacks.listener. finish reports
 * back to the same listener with that caller, and onCreate tells SplashController the splash
 * exists. The remaining overrides give SplashBaseActivity fixed unit, slot and title values, and
 * mark the ad as native.
 */
package com.to.tosdk.activity;

import core.SplashCallbacks;
import core.SplashController;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.to.ad.splash.SplashBaseActivity;
import com.to.base.common.LogUtil;

import java.lang.ref.WeakReference;

public class InternalSplashAdActivity extends SplashBaseActivity {
    private static final String TAG = "InternalSplashAdActivity";
    /**
     * Weak so the splash does not keep the launcher alive. It is static, so each launch replaces
     * it with the latest caller.
     */
    private static WeakReference<Activity> lastActivity;

    public static void launch(final Activity context) {
        LogUtil.debug(TAG, "startSelf");
        final Intent intent = new Intent(context, InternalSplashAdActivity.class);
        context.startActivity(intent);

        lastActivity = new WeakReference<>(context);
        if (SplashCallbacks.listener != null) {
            // For example, a launch from an instance of MainActivity reports "MainActivity".
            String pageName = context.getClass().getSimpleName();
            LogUtil.info(TAG, "onTrigger simpleName", pageName);
            SplashCallbacks.listener.onTrigger(pageName);
        }
    }

    @Override
    public void finish() {
        // super.finish runs first, so the listener hears about the finish after the splash has
        // started closing.
        super.finish();
        if (SplashCallbacks.listener != null) {
            // The launcher may be unknown (the splash was not started by launch) or already
            // collected, so the listener can receive null here.
            Activity activity = lastActivity == null ? null : lastActivity.get();
            SplashCallbacks.listener.onFinish(activity);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is notified only after SplashBaseActivity has done its own creation.
        SplashController.getInstance().onSplashCreated();
    }

    @Override
    protected String getUnitId() {
        return "YOUR_SPLASH_UNIT_ID";
    }

    @Override
    protected String getPrimaryTitle() {
        return "闪屏-切换闪屏(一屏)";
    }

    @Override
    protected String getAltTitle() {
        return "闪屏-切换闪屏(二屏)";
    }

    @Override
    protected boolean isNativeAd() {
        return true;
    }

    @Override
    protected String getSlotId() {
        return "YOUR_SPLASH_SLOT_ID";
    }
}
