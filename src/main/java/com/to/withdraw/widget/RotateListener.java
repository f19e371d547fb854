package com.to.withdraw.widget;

import android.animation.ValueAnimator;

/**
 * Told how the turntable turns: its start, each frame, and the slot it stops on.
 */
public interface RotateListener {
    void onRotateStart();

    void onRotateUpdate(ValueAnimator animator);

    void onRotateEnd(int rotateTo, String hitText);
}
