/*
 * Exit-time splash ad screen. start saves a listener in a static field and launches the activity.
 * goNext first runs the base class's own step, then notifies that listener and clears it, so a
 * later goNext reports nothing more.
 */
package com.to.ad.splash;

import android.app.Activity;
import android.content.Intent;

public class ToExitSplashAdActivity extends SplashBaseActivity {
    private static final String TAG = "ToExitSplashAdActivity";
    private static ExitSplashListener exitListener;

    public static void start(Activity activity, ExitSplashListener listener) {
        Intent intent = new Intent(activity, ToExitSplashAdActivity.class);
        exitListener = listener;
        activity.startActivity(intent);
    }

    @Override
    protected void goNext() {
        super.goNext();
        if (exitListener != null) {
            exitListener.onSplashFinished();
            exitListener = null;
        }
    }

    /**
     * Ad position id handed to the base class exactly as written.
     */
    @Override
    protected String getPosId() {
        return "72bc2114cfc3";
    }

    @Override
    protected String getPageTitle() {
        return "返回键退出-闪屏";
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected boolean shouldShowAdLabel() {
        return false;
    }

    @Override
    protected String getLogoUrl() {
        return null;
    }
}
