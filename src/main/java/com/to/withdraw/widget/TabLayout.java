/*
 * Provides a two-tab header inflated from a layout and kept in step with a ViewPager. Tapping a
 * tab moves the pager to that tab's position and reports the index. Scrolling the pager slides the
 * indicator, and selecting a page marks the matching tab as selected. setupViewPager must be
 * called before any tab is tapped, because onClick uses the pager.
 */
package com.to.withdraw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.to.tosdk.R;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends FrameLayout implements View.OnClickListener {

    private ViewPager viewPager;
    private View indicator;
    /**
     * A tab's position in this list is the pager page it opens.
     */
    private List<View> tabs = new ArrayList<>();
    private OnTabClickListener listener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.to_layout_withdraw_tab, this);
        initViews();
    }

    private void initViews() {
        indicator = findViewById(R.id.v_indicator);
        tabs.add(findViewById(R.id.ll_mine_coins));
        tabs.add(findViewById(R.id.ll_mine_cash));
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped view's position in tabs gives the page index.
        int index = tabs.indexOf(v);
        viewPager.setCurrentItem(index);
        if (listener != null) {
            listener.onTabClick(index);
        }
    }

    public void setupViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator moves one tab width per page: with a width of 400, position 0 and
                // offset 0.5 it shifts 0.5 × 400 / 2 = 100 px.
                indicator.setTranslationX((position + positionOffset) * getMeasuredWidth() / tabs.size());
            }

            @Override
            public void onPageSelected(int position) {
                updateSelection(position);
            }
        });
        // Marks the first tab as selected even if the pager is already on another page.
        updateSelection(0);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    private void updateSelection(int clickPos) {
        for (View tab : tabs) {
            // Each tab is selected only when its list position equals clickPos; any other value
            // clears all tabs.
            tab.setSelected(tabs.indexOf(tab) == clickPos);
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
