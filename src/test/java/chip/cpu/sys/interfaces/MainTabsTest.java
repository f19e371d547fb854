/*
 * Checks the two bottom tabs of MainActivity. The news tab starts selected and the video tab is
 * hidden. A settled swipe or a tap must select the matching tab and page, and each page shown must
 * log its show_ event.
 */
package chip.cpu.sys.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import chip.cpu.sys.func.dot.DotEvent;
import chip.cpu.sys.interfaces.activity.main.MainActivity;

import com.all.cleaner.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void tappingATabShowsItsPageSelectsItAndReportsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.main_view_pager);
        View news = activity.findViewById(R.id.ll_clean);
        View withdraw = activity.findViewById(R.id.ll_phone);
        View tabs = activity.findViewById(R.id.main_tab_layout);
        assertTrue(news.isSelected());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_video).getVisibility());

        // A swipe that settles on the withdraw page: the indicator moves by one tab width.
        pager.setCurrentItem(1, false);
        assertTrue(withdraw.isSelected());
        assertFalse(news.isSelected());
        assertEquals(tabs.getMeasuredWidth() / 2f, activity.findViewById(R.id.v_indicator).getTranslationX(), 0.5f);

        news.performClick();
        // A tap switches pages with an animated scroll, so the looper runs for a second before the
        // current page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(news.isSelected());
        withdraw.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        // Only show_ events are kept, in order: the first page at launch, the swipe, then the two
        // taps. Each page shown logs once, with news logging show_clean and withdraw logging
        // show_deep_clean_detail.
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(DotEvent.TAG)) {
            if (item.msg.startsWith("show_")) {
                events.add(item.msg);
            }
        }
        assertEquals(List.of("show_clean {}", "show_deep_clean_detail {}", "show_clean {}", "show_deep_clean_detail {}"), events);
    }
}
