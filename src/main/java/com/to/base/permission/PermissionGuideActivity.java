/*
 * Shows a guide banner with a tips text at the top of the screen after a short delay, and only
 * when Globals.config exists and enables the permission guide. launchDelayed checks the config and
 * posts the start on the main looper. onCreate shapes the window into a top band and fills in the
 * tips. dispatchTouchEvent closes the guide when it sees a touch outside its window.
 */
package com.to.base.permission;

import core.Globals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.to.base.common.LogUtil;
import com.to.base.network2.ServerConfig;
import com.to.tosdk.R;

public class PermissionGuideActivity extends Activity {
    private static final String TAG = "PermissionGuideActivity";
    private static final String EXTRA_TIPS = "ARG_TIPS";

    /**
     * Can be called from any thread, because the start is posted to the main looper 200 ms later.
     * The config is checked at call time, not when the post runs.
     */
    public static void launchDelayed(final Activity activity, final String tips) {
        ServerConfig config = Globals.config;
        if (config == null || !config.isPermissionGuideEnabled()) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The caller may have finished or been destroyed during the 200 ms wait, and then
                // the guide is not started.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                Intent intent = new Intent(activity, PermissionGuideActivity.class);
                intent.putExtra(EXTRA_TIPS, tips);
                activity.startActivity(intent);
            }
        }, 200);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogUtil.debug(TAG, "dispatchTouchEvent", ev.getAction());
        // FLAG_WATCH_OUTSIDE_TOUCH, added in onCreate, enables ACTION_OUTSIDE events. The guide
        // finishes on one, but the event is still passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            finish();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every SDK level except O (API 26), where the orientation is left
        // unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Let touches pass through to the window below and report touches outside of it
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Turns the window into a full-width band at the top whose height follows the layout
        // content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        setContentView(R.layout.to_layout_permission_guide);

        // The text is set only when ARG_TIPS was supplied. Without it, the layout's own text for
        // R.id.tips stays.
        if (getIntent() != null) {
            if (getIntent().hasExtra(EXTRA_TIPS)) {
                TextView tipsView = findViewById(R.id.tips);
                tipsView.setText(getIntent().getStringExtra(EXTRA_TIPS));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.debug(TAG, "onDestroy");
    }
}
