/*
 * Checks the first topic's news list in a launched MainActivity: paging, a failed load that is
 * retried, taps on news and ad rows, and the ad slot's view after a rebind. setUp writes thirteen
 * news items dated five minutes ago, with the second marked as an ad. tearDown clears the feed
 * property and resets the night mode, which the click test leaves set. Event counts are read from
 * the log under DotEvent.TAG.
 */
package chip.cpu.sys.interfaces;

import static chip.cpu.sys.interfaces.FeedSupport.await;
import static chip.cpu.sys.interfaces.FeedSupport.firstFeed;
import static chip.cpu.sys.interfaces.FeedSupport.launch;
import static chip.cpu.sys.interfaces.FeedSupport.news;
import static chip.cpu.sys.interfaces.FeedSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import chip.cpu.sys.func.dot.DotEvent;
import chip.cpu.sys.interfaces.activity.main.MainActivity;
import chip.cpu.sys.interfaces.fragment.news.NewsFragment;
import chip.cpu.sys.interfaces.view.news.BaiDuNewsView;

import com.all.cleaner.R;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    @Before
    public void setUp() throws Exception {
        List<JSONObject> items = new ArrayList<>();
        for (int i = 1; i <= 13; i++) {
            items.add(news("新闻" + i, 5));
        }
        // Index 1 makes the second item, 新闻2, an ad.
        items.get(1).put("type", "ad");
        FeedSupport.useFeed(items.toArray(new JSONObject[0]));
    }

    @After
    public void tearDown() {
        System.clearProperty(NativeCPUManager.FEED_FILE_PROPERTY);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Counts exact matches only, so a line with other parameters is not counted.
     */
    private static int count(String event) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(DotEvent.TAG)) {
            n += item.msg.equals(event) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void feedLoadsPageByPageAndReportsWhatIsShown() throws Exception {
        NewsFragment feed = firstFeed(launch());
        RecyclerView list = rows(feed);
        // Ten items and the ad slot, then the footer.
        assertEquals(12, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新闻1", ((TextView) first.findViewById(R.id.top_text_view)).getText().toString());
        assertEquals("5分钟前", ((TextView) first.findViewById(R.id.bottom_second_text)).getText().toString());
        assertTrue(count("feeds_news_show {scene=main_tab}") > 0);

        // Scrolling to the footer at position 11 starts the next page. The looper and
        // computeScroll are stepped by hand so that the smooth scroll advances.
        list.smoothScrollToPosition(11);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.computeScroll();
        }
        // Three more items and their ad slot.
        await(() -> list.getAdapter().getItemCount() == 16);
        assertEquals(16, list.getAdapter().getItemCount());

        // A refresh replaces the list with the first page again, back to 12 rows.
        feed.onRefresh();
        await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadMoreLoadsTheSamePageNextTime() throws Exception {
        NewsFragment feed = firstFeed(launch());
        RecyclerView list = rows(feed);
        // The list's parent is the BaiDuNewsView, and its refreshing state shows when a load has
        // ended.
        BaiDuNewsView view = (BaiDuNewsView) list.getParent();
        String file = System.getProperty(NativeCPUManager.FEED_FILE_PROPERTY);
        // Without the property the load fails. Setting refreshing first lets await wait for the
        // indicator to go off.
        System.clearProperty(NativeCPUManager.FEED_FILE_PROPERTY);
        view.setRefreshing(true);
        feed.onLoadMore();
        await(() -> !view.isRefreshing());
        // The failed load adds no rows.
        assertEquals(12, list.getAdapter().getItemCount());

        // With the file back, the next load must reach 16 rows, the count after the second page in
        // the paging test.
        System.setProperty(NativeCPUManager.FEED_FILE_PROPERTY, file);
        feed.onLoadMore();
        await(() -> list.getAdapter().getItemCount() == 16);
        assertEquals(16, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingAnItemOpensItAndReportsTheClick() throws Exception {
        // The night qualifier starts the activity in a night configuration, and the default night
        // mode is expected to be YES afterwards.
        RuntimeEnvironment.setQualifiers("+night");
        MainActivity activity = launch();
        RecyclerView list = rows(firstFeed(activity));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap must start a VIEW intent carrying the item's url.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1:18687/新闻1", opened.getDataString());
        assertEquals(1, count("feeds_news_click {scene=main_tab}"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Position 1 is the ad item. Tapping it counts as an ad click and leaves the news click
        // count at 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, count("feeds_ad_click {scene=main_tab}"));
        assertEquals(1, count("feeds_news_click {scene=main_tab}"));
    }

    @Test
    public void theAdSlotLoadsANativeAdAndKeepsItWhenRebound() throws Exception {
        RecyclerView list = rows(firstFeed(launch()));
        // Position 3 is a FrameLayout slot that holds one native ad view.
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout slot = (FrameLayout) list.findViewHolderForAdapterPosition(3).itemView;
        View ad = slot.getChildAt(0);
        assertEquals("广告 · 信息流原生广告", ((TextView) ad).getText().toString());

        // Rebinding position 3 and laying the list out again must put back the same ad view
        // object.
        list.getAdapter().notifyItemChanged(3);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        FrameLayout rebound = (FrameLayout) list.findViewHolderForAdapterPosition(3).itemView;
        assertSame(ad, rebound.getChildAt(0));
    }
}
