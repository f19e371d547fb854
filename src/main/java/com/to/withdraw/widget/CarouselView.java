/*
 * Acts as a ViewFlipper that creates one full-size child per adapter item and cycles through them
 * with slide animations. The constructor keeps animations set in XML. If either the in or the out
 * animation is missing, it replaces both with a pair chosen by the mv_direction attribute.
 * setAdapter then rebuilds the children from the adapter.
 */
package com.to.withdraw.widget;

import base.CarouselAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.to.tosdk.R;

//自动切换播放的view
public class CarouselView extends ViewFlipper {
    /**
     * Set only through setAdapter, which rejects null.
     */
    private CarouselAdapter adapter;

    public enum Direction {LEFT_TO_RIGHT, TOP_TO_BOTTOM, RIGHT_TO_LEFT, BOTTOM_TO_TOP}

    private final String TAG = CarouselView.class.getSimpleName();
    private Direction direction;

    /**
     * The array index is the integer read from mv_direction, so 0 means LEFT_TO_RIGHT, up to 3 for
     * BOTTOM_TO_TOP.
     */
    private final Direction[] DIRECTIONS = {
            Direction.LEFT_TO_RIGHT,
            Direction.TOP_TO_BOTTOM,
            Direction.RIGHT_TO_LEFT,
            Direction.BOTTOM_TO_TOP
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarouselView);

        // The superclass constructor has already applied any in or out animation given in XML, so
        // a null here means the attribute is absent.
        Animation inAnim = getInAnimation();
        Animation outAnim = getOutAnimation();

        //XML 中未设置进出动画时，按 mv_direction 选择默认动画
        if (inAnim == null || outAnim == null) {
            // When the attribute is missing the default 0 gives LEFT_TO_RIGHT; an integer outside
            // 0–3 throws ArrayIndexOutOfBoundsException. direction stays null when XML supplies
            // both animations.
            this.direction = DIRECTIONS[typedArray.getInt(R.styleable.CarouselView_mv_direction, 0)];
            switch (direction) {
                case LEFT_TO_RIGHT:
                    inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_left_in);
                    outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_right_out);
                    break;
                case TOP_TO_BOTTOM:
                    inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_top_in);
                    outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_bottom_out);
                    break;
                case RIGHT_TO_LEFT:
                    inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_right_in);
                    outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_left_out);
                    break;
                case BOTTOM_TO_TOP:
                    inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_bottom_in);
                    outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.to_anim_top_out);
                    break;
            }
        }
        // The TypedArray must not be used after recycle, so all reads happen above.
        typedArray.recycle();

        setInAnimation(inAnim);
        setOutAnimation(outAnim);
    }

    private void populateViews() {
        // Clearing first makes a repeated setAdapter replace the children instead of appending.
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int count = adapter.getCount();
        for (int i=0; i<count; i++) {
            // createView is called once per position in order, and each child fills the flipper.
            View view = adapter.createView(i, getContext(), this);
            addView(view, layoutParams);
        }
    }

    public void setAdapter(CarouselAdapter adapter) {
        if (adapter == null) {
            throw new IllegalArgumentException("CarouselView's adapter must not be null!");
        }
        this.adapter = adapter;
        populateViews();
    }
}
