/*
 * A bottom tab bar that inflates its own children and keeps two visible tabs in a list whose order
 * matches the ViewPager's page order. Taps go from onClick to the pager's setCurrentItem. Page
 * changes come back through PageChangeListener into selectTab, which marks the selected tab and
 * reports an analytics event. setupViewPager must run after inflation has filled tabViews, or
 * selectTab(0) finds no tabs.
 */
package chip.cpu.sys.interfaces.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import chip.cpu.sys.func.dot.DotEvent;

import com.all.cleaner.R;

import java.util.ArrayList;
import java.util.List;

public class MainTabLayout extends FrameLayout implements View.OnClickListener {

    public static final int TAB_ONE = 1;

    public static final int TAB_TWO = 2;

    public static final int TAB_THREE = 3;

    @Override
    public void onClick(View view) {
        // The list position doubles as the pager page, so the clean tab is page 0 and the phone
        // tab is page 1.
        int position = tabViews.indexOf(view);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are added in code here, so they exist only once inflation finishes, and
        // tabViews stays empty before that.
        inflate(getContext(), R.layout.tab_constraint_layout, this);
        indicatorView = findViewById(R.id.v_indicator);
        tabViews.add(findViewById(R.id.ll_clean));
        tabViews.add(findViewById(R.id.ll_phone));
        // These two tabs are hidden and never added to tabViews, so they take no clicks and map to
        // no page.
        findViewById(R.id.ll_video).setVisibility(View.GONE);
        findViewById(R.id.ll_feeds).setVisibility(View.GONE);

        for (View tab : tabViews) {
            tab.setOnClickListener(this);
        }

    }

    View indicatorView;

    List<View> tabViews;

    public MainTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tabViews = new ArrayList<>();
    }

    private ViewPager viewPager;

    public void setupViewPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // Marks the first tab and reports its event at setup, because adding the listener does not
        // replay the current page.
        selectTab(0);
    }

    final void selectTab(int index) {
        // This stays 0 when index matches no tab, so every tab is deselected and no event is
        // reported.
        int selectedTabId = 0;
        for (View tab : tabViews) {
            int tabPosition = tabViews.indexOf(tab);
            boolean isCurrent = tabPosition == index;
            if (isCurrent) {
                selectedTabId = tab.getId();
            }

            tab.setSelected(isCurrent);
        }

        // Report which tab is now shown
        switch (selectedTabId) {
            case R.id.ll_clean:
                DotEvent.of("show_clean").report();
                break;
            case R.id.ll_feeds:
                DotEvent.of("show_news").report();
                break;
            case R.id.ll_phone:
                DotEvent.of("show_deep_clean_detail").report();
                break;
            case R.id.ll_video:
                DotEvent.of("show_video").report();
                break;
        }
    }

    public void selectSecondTab() {
        if (viewPager != null) {
            // Page 1 is the phone tab, the second entry in tabViews.
            viewPager.setCurrentItem(1);
        }
    }
}
