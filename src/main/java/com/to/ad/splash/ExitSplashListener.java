package com.to.ad.splash;

/**
 * Told when the exit splash has ended.
 */
public interface ExitSplashListener {
    void onSplashFinished();
}
