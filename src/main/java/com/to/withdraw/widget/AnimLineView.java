/*
 * Draws a vertical bar down the horizontal centre of the view and grows it from the top by
 * animation. The stroke is as wide as the view, so the bar fills the full width. animateRange
 * posts the work so the size is known. animateProgress then turns a fraction of the height into a
 * pixel length on each frame.
 */
package com.to.withdraw.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class AnimLineView extends View {
    private Paint paint;
    private float progress;
    private int width;
    private int height;

    private static final int ANIM_DURATION = 750; //从0跑到1所需时间(ms)

    public AnimLineView(Context context) {
        this(context,null);
    }

    public AnimLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF4A9EFF);
    }

    /**
     * Always starts from an empty bar.
     */
    public void animateTo(float percent, AnimatorListenerAdapter listener) {
        animateRange(0, percent, listener);
    }

    public void animateRange(@FloatRange(from = 0.0, to = 1.0) float rangeFrom, @FloatRange(from = 0.0, to = 1.0) float rangeTo, AnimatorListenerAdapter listener) {
        // Posting defers the start until after layout, so height is set when the progress is
        // computed.
        post(new Runnable() {
            @Override
            public void run() {
                animateProgress(rangeFrom, rangeTo, listener);
            }
        });
    }

    private void animateProgress(float rangeFrom, float rangeTo, AnimatorListenerAdapter listener) {
        // An empty or reversed range starts no animation, so the listener is never called.
        if (rangeFrom >= rangeTo) return;
        float len = rangeTo - rangeFrom;
        // The duration scales with the distance covered: 0.2 to 0.6 gives 0.4 × 750 = 300 ms.
        long duration = (long) (len / 1.0f * ANIM_DURATION);
        ValueAnimator va = ValueAnimator.ofFloat(rangeFrom, rangeTo).setDuration(duration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = (Float) animation.getAnimatedValue();
                // progress holds the bar's end in pixels, not the fraction.
                progress = height * percent;
                invalidate();
            }
        });
        va.addListener(listener);
        va.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(width/2.0f, 0, width/2.0f, progress, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // A stroke as wide as the view makes the centred line cover the whole width.
        paint.setStrokeWidth(width);
    }
}
