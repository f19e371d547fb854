/*
 * Checks NewsPageFragment in a bare AppCompatActivity: fifteen titled topic tabs with one
 * NewsFragment page each, and bold text on the selected tab. It also checks a report on tab clicks
 * and a top margin on the tab bar that makes room for the status bar only when asked. A last test
 * calls every public method declared on Code888.
 */
package chip.cpu.sys.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import chip.cpu.sys.func.dot.DotEvent;
import chip.cpu.sys.interfaces.fragment.news.NewsFragment;
import chip.cpu.sys.interfaces.fragment.news.NewsPageFragment;

import com.all.cleaner.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.idik.lib.cipher.so.Code888;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NewsPageTest {

    /**
     * commitNow attaches the fragment at once, and idling the looper lets posted view work finish
     * before the views are read.
     */
    private static NewsPageFragment show(NewsPageFragment page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * The TabLayout's first child is the strip of tab views, and child 1 of a tab view is read as
     * its title. A null typeface counts as normal.
     */
    private static int style(TabLayout tabs, int position) {
        LinearLayout tabView = (LinearLayout) ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
        Typeface typeface = ((TextView) tabView.getChildAt(1)).getTypeface();
        return typeface == null ? Typeface.NORMAL : typeface.getStyle();
    }

    @Test
    public void fifteenTopicTabsWithTheSelectedOneBold() {
        NewsPageFragment page = show(NewsPageFragment.newInstance(false));
        TabLayout tabs = page.requireView().findViewById(R.id.tab_layout);
        ViewPager pager = page.requireView().findViewById(R.id.view_pager);
        assertEquals(15, tabs.getTabCount());
        for (int i = 0; i < 15; i++) {
            // Titles must match the fragment's static tabs array in order, and each pager item
            // must be a NewsFragment.
            assertEquals(NewsPageFragment.tabs[i].title, tabs.getTabAt(i).getText().toString());
            assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i) instanceof NewsFragment);
        }
        assertEquals(Typeface.BOLD, style(tabs, 0));
        // Selecting tab 3 moves the bold style from tab 0 to tab 3 and the pager to page 3. The
        // first logged event must be a click_action for the feeds tab.
        tabs.getTabAt(3).select();
        assertEquals(Typeface.BOLD, style(tabs, 3));
        assertEquals(Typeface.NORMAL, style(tabs, 0));
        assertEquals(3, pager.getCurrentItem());
        assertEquals("click_action {page=feeds_tab}", ShadowLog.getLogsForTag(DotEvent.TAG).get(0).msg);
        // newInstance(false) leaves no top margin.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) tabs.getLayoutParams()).topMargin);
    }

    @Test
    public void statusBarIsMadeRoomForOnlyWhenAsked() {
        TabLayout tabs = show(NewsPageFragment.newInstance(true)).requireView().findViewById(R.id.tab_layout);
        assertTrue(((ViewGroup.MarginLayoutParams) tabs.getLayoutParams()).topMargin > 0);
        // The no-argument constructor also gives a top margin.
        tabs = show(new NewsPageFragment()).requireView().findViewById(R.id.tab_layout);
        assertTrue(((ViewGroup.MarginLayoutParams) tabs.getLayoutParams()).topMargin > 0);
    }

    @Test
    public void everyProbeOfTheStringHelperRunsThrough() throws Exception {
        // Calls each public declared method with a null receiver and no arguments, so each must be
        // static and take none. Any exception thrown fails the test.
        for (Method method : Code888.class.getDeclaredMethods()) {
            if (Modifier.isPublic(method.getModifiers())) {
                method.invoke(null);
            }
        }
    }
}
