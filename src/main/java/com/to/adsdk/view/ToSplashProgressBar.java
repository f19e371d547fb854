/*
 * A ProgressBar that fills from 0 to its maximum over a given time, driven by a CountDownTimer
 * that ticks every 50 ms. start makes it visible and begins the fill. setFinished jumps to full
 * and hides the bar 100 ms later before calling the listener. reset, or detaching from the window,
 * cancels the timer.
 */
package com.to.adsdk.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ToSplashProgressBar extends ProgressBar {
    private static final String TAG = "ToSplashProgressBar";
    private CountDownTimer timer;
    private int duration;
    private int maxProgress;

    public interface OnFinishedListener {
        void onFinished();
    }

    /**
     * Max is read once, in the constructor. A later setMax is not seen by the fill or by
     * setFinished.
     */
    private void cacheMax() {
        this.maxProgress = getMax();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelTimer();
    }

    public ToSplashProgressBar(Context context) {
        this(context, null);
    }

    public ToSplashProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToSplashProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cacheMax();
    }

    public void start(int duration) {
        // A zero duration leaves the bar untouched and hidden, and also avoids dividing by zero in
        // onTick.
        if (duration == 0) {
            return;
        }
        this.duration = duration;
        setVisibility(VISIBLE);
        this.timer = new CountDownTimer(this.duration, 50L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is the elapsed fraction times max. For example, with duration 3000, max
                // 100 and 1500 ms left, progress is (3000-1500)/3000*100 = 50.
                ToSplashProgressBar.this.setProgress((int) ((float) (ToSplashProgressBar.this.duration - millisUntilFinished) / ToSplashProgressBar.this.duration * ToSplashProgressBar.this.maxProgress));
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void cancelTimer() {
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    public void reset() {
        this.duration = 0;
        cancelTimer();
        setProgress(0);
        setVisibility(GONE);
    }

    public void setFinished(final OnFinishedListener onFinishedListener) {
        cancelTimer();
        setProgress(this.maxProgress);
        // The full bar stays on screen for 100 ms before it is hidden and the listener runs.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ToSplashProgressBar.this.setVisibility(GONE);
                if (onFinishedListener != null) {
                    onFinishedListener.onFinished();
                }
            }
        }, 100L);
    }
}
