/*
 * Decorates its area with a square of dl_color that spins without end around the layout centre.
 * start posts the work until the layout has a size. The square's side equals the half-diagonal, so
 * as it turns about its bottom-left corner it reaches every corner. Detaching from the window
 * stops the animation.
 */
package com.to.withdraw.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.to.tosdk.R;

public class DecorateLayout extends FrameLayout {

    private View rotatingView;
    private int color;

    public DecorateLayout(@NonNull Context context) {
        this(context, null);
    }

    public DecorateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecorateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DecorateLayout);
        // Falls back to the built-in colour when dl_color is not set.
        color = ta.getColor(R.styleable.DecorateLayout_dl_color, 0xFFFFC341);

        ta.recycle();
    }

    public void start() {
        // Posting waits until the layout has been measured, so getWidth and getHeight are
        // non-zero.
        post(new Runnable() {
            @Override
            public void run() {
                addRotatingView();
            }
        });
    }

    private void addRotatingView() {
        // Removing all views discards any children given in XML and any square from an earlier
        // start call.
        removeAllViews();
        int halfW = getWidth()/2;
        int halfH = getHeight()/2;
        // For a 200 × 100 layout, halfW is 100 and halfH is 50, so size = sqrt(12500) = 111.
        int size = (int) Math.sqrt(halfW*halfW + halfH*halfH);
        rotatingView = new View(getContext());
        rotatingView.setBackgroundColor(color);
        LayoutParams params = new LayoutParams(size, size);
        params.width = size;
        params.height = size;
        // These margins put the square's bottom-left corner at the centre; the top margin may be
        // negative, for example 50 − 111 = −61.
        params.leftMargin = halfW;
        params.topMargin = halfH - size;
        addView(rotatingView, params);

        // The pivot at x 0 and y 1 of the square is its bottom-left corner, which is the layout
        // centre; each linear turn takes 1500 ms.
        RotateAnimation ra = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        ra.setDuration(1500);
        ra.setInterpolator(new LinearInterpolator());
        ra.setRepeatCount(Animation.INFINITE);
        rotatingView.startAnimation(ra);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (rotatingView != null) {
            // This ends the endless rotation; start must be called again after the view is
            // reattached.
            rotatingView.clearAnimation();
        }
    }
}
