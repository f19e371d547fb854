/*
 * Draws a horizontal progress bar: a full-width rounded background band with a rounded fill band
 * inside it, both centred vertically. The fill is inset by margin on both sides, and its width is
 * percent × (width − 2 × margin). setPercent either jumps straight to the new value or animates
 * from 0. If the view has no size yet, it defers the work to a posted runnable. onSizeChanged lays
 * out both bands again from the stored percent.
 */
package com.to.withdraw.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.to.tosdk.R;

public class ProgressView extends View {

    private Paint bgPaint;
    private int bgHeight;
    private int bgColor;
    private RectF bgRect;
    private int bgRadius;

    private Paint progressPaint;
    private int progressHeight;
    private int progressColor;
    private RectF progressRect;
    private int progressRadius;

    private int margin;
    /**
     * The target fraction; during an animation the drawn fill lags behind this value.
     */
    private float percent; //0~1

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bgPaint = new Paint();
        progressPaint = new Paint();
        bgRect = new RectF();
        progressRect = new RectF();
        readAttributes(context, attrs);
        initPaint(bgPaint, bgColor);
        initPaint(progressPaint, progressColor);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);

        // These defaults are raw pixels and apply only when the attribute is absent.
        bgHeight = ta.getDimensionPixelSize(R.styleable.ProgressView_bg_height, 36);
        bgColor = ta.getColor(R.styleable.ProgressView_bg_color, 0xFFF6F6F6);
        bgRadius = ta.getDimensionPixelSize(R.styleable.ProgressView_bg_round_conner, 18);

        progressHeight = ta.getDimensionPixelSize(R.styleable.ProgressView_progress_height, 36);
        progressColor = ta.getColor(R.styleable.ProgressView_progress_color, 0xFFFF630E);
        progressRadius = ta.getDimensionPixelSize(R.styleable.ProgressView_progress_round_conner, 18);

        margin = ta.getDimensionPixelSize(R.styleable.ProgressView_bp_margin, 0);

        ta.recycle();
    }

    private void initPaint(Paint paint, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(bgRect, bgRadius, bgRadius, bgPaint);
        canvas.drawRoundRect(progressRect, progressRadius, progressRadius, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height is raised to at least bgHeight so the background band fits; the width is
        // unchanged.
        int measureHeight = Math.max(getMeasuredHeight(), bgHeight);
        setMeasuredDimension(getMeasuredWidth(), measureHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // This centres the background band vertically: with h = 60 and bgHeight = 36 the band
        // spans 12 to 48.
        bgRect.set(0, (h-bgHeight)/2.0f, w, (h-bgHeight)/2.0f + bgHeight);
        // The fill starts with zero width here, and the following layoutProgress sets its right
        // edge from the stored percent.
        progressRect.set(margin, (h-progressHeight)/2.0f, margin, (h-progressHeight)/2.0f + progressHeight);

        layoutProgress(percent);
    }

    public void setCurrentPercent(float percent) {
        setPercent(percent, false);
    }

    public void setPercent(float percent, boolean animate) {
        // Repeating the current value does nothing, so setPercent(0) on a new view neither redraws
        // nor animates.
        if (this.percent == percent)
            return;
        this.percent = percent;
        // Before layout the width and height are 0, so the fill is applied once a posted runnable
        // runs.
        if (getWidth() <= 0 || getHeight() <= 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    applyPercent(animate);
                }
            });
        } else {
            applyPercent(animate);
        }
    }

    private void applyPercent(boolean animate) {
        if (animate) {
            // The animation always starts at 0, not at the previously shown value, and lasts 1000
            // ms.
            ValueAnimator va = ValueAnimator.ofFloat(0f, percent).setDuration(1000);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float newP = (Float) animation.getAnimatedValue();
                    layoutProgress(newP);
                }
            });
            va.start();
        } else {
            layoutProgress(percent);
        }
    }

    private void layoutProgress(float percent) {

        // The right edge is margin + span × percent: with width 300, margin 10 and percent 0.5 it
        // is 10 + 280 × 0.5 = 150. Nothing clamps percent here.
        progressRect.set(
                margin,
                (getHeight() - progressHeight)/2,
                margin + (getWidth() - margin*2) * percent,
                (getHeight() - progressHeight)/2 + progressHeight
        );

        invalidate();
    }
}
