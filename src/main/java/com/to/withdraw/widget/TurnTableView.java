/*
 * Six-sector lottery wheel. The inflated layout's six sector views each sit rotated by a further
 * -60 degrees around a shared pivot, and setPrizeConfig fills them from a six-item prize list in
 * the same order. rotateTo spins the container through an ObjectAnimator on its rotation property
 * so that it lands on a zero-based sector index. currentAngle and lastIndex carry over between
 * calls, so each spin starts where the previous one stopped. Duration is the number of sectors
 * passed times varTime, and the RotateListener receives every frame plus the final index.
 */
package com.to.withdraw.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.to.base.common.ImageLoader;
import com.to.base.network2.LotteryPrizeConfigBean;
import com.to.tosdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 六格抽奖转盘视图
 */
public class TurnTableView extends FrameLayout {

    /**
     * Target index of the previous rotateTo; it is subtracted so the next spin is measured
     * relative to the wheel's resting position.
     */
    private int lastIndex;
    //每转一格的时间
    private int varTime;

    private ObjectAnimator rotateAnimator;
    private RotateListener rotateListener;
    ImageView backgroundImage;
    ImageView pointerImage;
    ViewGroup sector1;
    ViewGroup sector2;
    ViewGroup sector3;
    ViewGroup sector4;
    ViewGroup sector5;
    ViewGroup sector6;
    /**
     * Filled in initView in sector1..sector6 order; index i matches prize i and rotateTo index i.
     */
    private List<ViewGroup> sectors = new ArrayList<>();
    //旋转角度
    private float currentAngle;
    //每格角度
    private float sectorAngle = 60;
    //最少转动圈数
    private int minTimes = 5;
    View container;

    public TurnTableView(Context context) {
        this(context, null);
    }

    /**
     * Android's cancel also fires onAnimationEnd, so the listener's onRotateEnd still runs with
     * the requested index.
     */
    public void clearRotation() {
        if (rotateAnimator != null) {
            container.clearAnimation();
            rotateAnimator.cancel();
        }
    }

    public void setMinTimes(int minTimes) {
        this.minTimes = minTimes;
    }

    /**
     * Ignores null or any list whose size is not exactly six. Type 2 items show only their name,
     * with icon and count hidden; other types show the icon and "x" plus the count. The image is
     * loaded for every item, hidden or not.
     */
    public void setPrizeConfig(List<LotteryPrizeConfigBean> list) {
        if (list == null) {
            return;
        }
        if (list.size() != 6) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            LotteryPrizeConfigBean item = list.get(i);
            ViewGroup sector = sectors.get(i);
            ImageView sectorIcon = sector.findViewById(R.id.iv_sector);
            TextView sectorName = sector.findViewById(R.id.tv_name);
            TextView sectorCount = sector.findViewById(R.id.tv_amount);
            new ImageLoader().load(sectorIcon, item.getImageUrl());
            if (item.getType() == 2) {
                sectorName.setText(item.getName());
                sectorIcon.setVisibility(View.INVISIBLE);
                sectorCount.setVisibility(View.INVISIBLE);
            } else {
                sectorName.setText(item.getName());
                sectorCount.setText("x" + item.getCount());
                sectorIcon.setVisibility(View.VISIBLE);
                sectorCount.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setRotateListener(RotateListener listener) {
        this.rotateListener = listener;
    }

    public void setVarTime(int varTime) {
        this.varTime = varTime;
    }

    public TurnTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The inflated layout is attached to this view, so root.findViewById and findViewById look
        // up the same tree.
        View root = LayoutInflater.from(context).inflate(R.layout.to_layout_turntable, this);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TurnTableView);
            // Without attributes varTime stays 0, which makes every spin's duration 0.
            varTime = ta.getInteger(R.styleable.TurnTableView_vartime, 120);
            minTimes = ta.getInteger(R.styleable.TurnTableView_minTimes, 3);
            ta.recycle();
        }
        container = root.findViewById(R.id.cl_turntable);
        backgroundImage = root.findViewById(R.id.turntable_bg);
        pointerImage = findViewById(R.id.iv_turntable);
        sector1 = findViewById(R.id.ll_sector_1);
        sector2 = findViewById(R.id.ll_sector_2);
        sector3 = findViewById(R.id.ll_sector_3);
        sector4 = findViewById(R.id.ll_sector_4);
        sector5 = findViewById(R.id.ll_sector_5);
        sector6 = findViewById(R.id.ll_sector_6);
        sectors.add(sector1);
        sectors.add(sector2);
        sectors.add(sector3);
        sectors.add(sector4);
        sectors.add(sector5);
        sectors.add(sector6);
        // Pivots need measured sizes, so this waits until after layout. Every sector pivots at its
        // horizontal center and at half the pointer's height, and sector n is turned by -(n-1)*60
        // degrees: sector1 0, sector2 -60, up to sector6 -300.
        pointerImage.post(new Runnable() {
            @Override
            public void run() {
                sector1.setPivotX(sector1.getWidth() / 2.0F);
                sector1.setPivotY(pointerImage.getHeight() / 2.0F);
                sector1.setRotation(0);
                sector2.setPivotX(sector2.getWidth() / 2.0F);
                sector2.setPivotY(pointerImage.getHeight() / 2.0F);
                sector2.setRotation(0 - sectorAngle);
                sector3.setPivotX(sector3.getWidth() / 2.0F);
                sector3.setPivotY(pointerImage.getHeight() / 2.0F);
                sector3.setRotation(0 - 2 * sectorAngle);
                sector4.setPivotX(sector4.getWidth() / 2.0F);
                sector4.setPivotY(pointerImage.getHeight() / 2.0F);
                sector4.setRotation(0 - 3 * sectorAngle);
                sector5.setPivotX(sector5.getWidth() / 2.0F);
                sector5.setPivotY(pointerImage.getHeight() / 2.0F);
                sector5.setRotation(0 - 4 * sectorAngle);
                sector6.setPivotX(sector6.getWidth() / 2.0F);
                sector6.setPivotY(pointerImage.getHeight() / 2.0F);
                sector6.setRotation(0 - 5 * sectorAngle);
            }
        });
    }

    public TurnTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    int currentIndex = 0;

    /**
     * @param index 转盘指针将会移动到此位置
     */
    public void rotateTo(final int index) {
        //目标角度
        float newAngle = minTimes * 360 + sectorAngle * index + currentAngle - (lastIndex == 0 ? 0 : sectorAngle * lastIndex);
        // Drops any fractional degrees; with a 60-degree sector angle the value is already whole.
        newAngle = (int) newAngle;
        // Counts the sectors passed, 20 in the 1200-degree example, so at varTime 120 the spin
        // lasts 2400 ms.
        int times = (int) ((newAngle - currentAngle) / sectorAngle);
        rotateAnimator = ObjectAnimator.ofFloat(container, "rotation", currentAngle, newAngle);
        // State moves to the target before the animation starts, so a later call builds on the
        // final angle even while this spin is still running.
        currentAngle = newAngle;
        lastIndex = index;

        rotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimator.setDuration(times * varTime);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (rotateListener != null) {
                    rotateListener.onRotateUpdate(animation);
                }
            }
        });
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (rotateListener != null) {
                    // Reports the requested index with an empty string.
                    rotateListener.onRotateEnd(index, "");
                }
            }
        });
        rotateAnimator.start();
    }

    /**
     * False before the first spin and after the animator ends or is cancelled.
     */
    public boolean isRotating() {
        return rotateAnimator != null && rotateAnimator.isRunning();
    }


}
