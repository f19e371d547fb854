/*
 * Forwards ViewPager events to MainTabLayout. A selected page updates the tab selection, and
 * scrolling slides the layout's indicator view in step with the drag.
 */
package chip.cpu.sys.interfaces.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final MainTabLayout tabLayout;

    PageChangeListener(MainTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.selectTab(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        View indicatorView = tabLayout.indicatorView;
        // The fractional page position times the full width. For example, width 1080 at page 0
        // with offset 0.5 gives 540, which divided by 2 tabs moves the indicator 270 px.
        float translation = (position + positionOffset) * tabLayout.getMeasuredWidth();
        List<View> tabViews = tabLayout.tabViews;
        // Move the indicator by one tab width per page
        indicatorView.setTranslationX(translation / tabViews.size());
    }
}
