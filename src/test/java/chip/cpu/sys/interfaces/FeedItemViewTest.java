/*
 * Checks how one feed row, BDNativeView, draws each kind of item: news age labels, video play
 * counts, the ad label and download block, the image layout, and what a reused row keeps. Each
 * test writes items to a feed file through FeedSupport and loads them back through
 * NativeCPUManager as IBasicCPUData for topic 1022. It binds each item to its own new view with a
 * FeedsItemHelper and reads the text and visibility of child views by id. tearDown clears the feed
 * file property so that later tests do not read this file.
 */
package chip.cpu.sys.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import chip.cpu.sys.interfaces.view.news.BDNativeView;

import com.all.cleaner.R;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.FeedsItemHelper;

/** How a feed item is drawn, by its type, through the content union stand-in's items. */
@RunWith(RobolectricTestRunner.class)
public class FeedItemViewTest {

    @After
    public void tearDown() {
        System.clearProperty(NativeCPUManager.FEED_FILE_PROPERTY);
    }

    /**
     * Loading is asynchronous. The listener fills the list when a page arrives, and await runs the
     * main looper until the list is non-empty or its polling runs out. An error leaves the list
     * empty, and the caller's indexing then fails. Page 1 of topic 1022 is requested, the key that
     * useFeed writes under.
     */
    private static List<IBasicCPUData> load(JSONObject... items) throws Exception {
        FeedSupport.useFeed(items);
        List<IBasicCPUData> loaded = new ArrayList<>();
        new NativeCPUManager(RuntimeEnvironment.getApplication(), new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdLoaded(List<IBasicCPUData> page) {
                loaded.addAll(page);
            }

            @Override
            public void onAdError(String message, int code) {
            }
        }).loadAd(1, 1022);
        FeedSupport.await(() -> !loaded.isEmpty());
        return loaded;
    }

    /**
     * Binds every loaded item to a new view in feed order, so views.get(i) shows the i-th item
     * passed in.
     */
    private static List<BDNativeView> draw(JSONObject... items) throws Exception {
        List<BDNativeView> views = new ArrayList<>();
        for (IBasicCPUData item : load(items)) {
            BDNativeView view = new BDNativeView(RuntimeEnvironment.getApplication());
            view.bindData(item, new FeedsItemHelper(RuntimeEnvironment.getApplication()));
            views.add(view);
        }
        return views;
    }

    /**
     * Returns null for a label that is not VISIBLE, so a hidden label never matches expected text
     * even if it still holds old text.
     */
    private static String text(View view, int id) {
        TextView text = view.findViewById(id);
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : null;
    }

    private static int shown(View view, int id) {
        return view.findViewById(id).getVisibility();
    }

    @Test
    public void newsTimesAreShownRelativeToNow() throws Exception {
        // The items are dated 0, 5, 180, 2 days, 65 days and 800 days of minutes before now. The
        // expected labels read just now, 5 minutes ago, 3 hours ago, 2 days ago, 2 months ago and
        // 2 years ago, so 65 days counts as 2 months and 800 days as 2 years.
        List<BDNativeView> views = draw(FeedSupport.news("a", 0), FeedSupport.news("b", 5),
                FeedSupport.news("c", 3 * 60), FeedSupport.news("d", 2 * 24 * 60),
                FeedSupport.news("e", 65L * 24 * 60), FeedSupport.news("f", 800L * 24 * 60));
        String[] expected = {"刚刚", "5分钟前", "3小时前", "2天前", "2月前", "2年前"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(views.get(i), R.id.bottom_second_text));
            // For news, the author fills the first bottom label.
            assertEquals("新华网", text(views.get(i), R.id.bottom_first_text));
        }
    }

    @Test
    public void videosShowTheirPlayCountAndThePlayIcon() throws Exception {
        List<BDNativeView> views = draw(
                new JSONObject().put("type", "video").put("title", "v").put("author", "a").put("play_counts", 853),
                new JSONObject().put("type", "video").put("title", "v").put("author", "a").put("play_counts", 123456),
                new JSONObject().put("type", "video").put("title", "v").put("author", "a").put("play_counts", 20000),
                new JSONObject().put("type", "news").put("title", "n").put("author", "a"));
        // A count under ten thousand is shown as it is. Larger counts are shown in units of 万 (ten
        // thousand) with one decimal, so 123456 gives 12.3万 and 20000 gives 2万, with the zero
        // decimal dropped.
        assertEquals("播放: 853", text(views.get(0), R.id.bottom_second_text));
        assertEquals("播放: 12.3万", text(views.get(1), R.id.bottom_second_text));
        assertEquals("播放: 2万", text(views.get(2), R.id.bottom_second_text));
        // The play icon shows for a video and stays gone for news.
        assertEquals(View.VISIBLE, shown(views.get(0), R.id.video_play));
        assertEquals(View.GONE, shown(views.get(3), R.id.video_play));
    }

    @Test
    public void adsShowTheirBrandLabelLogoAndDownloadBlock() throws Exception {
        List<BDNativeView> views = draw(
                new JSONObject().put("type", "ad").put("title", "t"),
                new JSONObject().put("type", "ad").put("title", "t").put("brand_name", "好物商城")
                        .put("need_download_app", true).put("app_version", "2.3.0"));
        // An ad without a brand name shows a fixed brand text, the 广告 label and the ad logo, with
        // no download block.
        assertEquals("精选推荐", text(views.get(0), R.id.bottom_first_text));
        assertEquals("广告", text(views.get(0), R.id.bottom_second_text));
        assertEquals(View.VISIBLE, shown(views.get(0), R.id.bottom_container_adlogo));
        assertEquals(View.GONE, shown(views.get(0), R.id.app_download_container));
        // With need_download_app set, the bottom bar is hidden and the download block shows the
        // brand name and the version after 版本:.
        assertEquals(View.GONE, shown(views.get(1), R.id.bottom_container));
        assertEquals(View.VISIBLE, shown(views.get(1), R.id.app_download_container));
        assertEquals("好物商城", text(views.get(1), R.id.app_name));
        assertEquals("版本:2.3.0", text(views.get(1), R.id.app_version));
    }

    @Test
    public void threeImagesInARowOrOneBigPicture() throws Exception {
        JSONArray three = new JSONArray().put("http://127.0.0.1:1/1").put("http://127.0.0.1:1/2").put("http://127.0.0.1:1/3");
        List<BDNativeView> views = draw(
                new JSONObject().put("type", "news").put("title", "t").put("small_image_urls", three),
                new JSONObject().put("type", "news").put("title", "t").put("image_urls", three),
                new JSONObject().put("type", "news").put("title", "t").put("image_urls", new JSONArray().put("http://127.0.0.1:1/1")),
                new JSONObject().put("type", "news").put("title", "t").put("thumb_url", "http://127.0.0.1:1/t"),
                new JSONObject().put("type", "news").put("title", "t"));
        // Three small images and three large images both use the row of three pictures and hide
        // the big picture.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, shown(views.get(i), R.id.image_right));
            assertEquals(View.GONE, shown(views.get(i), R.id.image_big_pic));
        }
        // A single image url and a thumbnail alone both give one big picture, with the left image
        // hidden.
        for (int i = 2; i < 4; i++) {
            assertEquals(View.GONE, shown(views.get(i), R.id.image_left));
            assertEquals(View.VISIBLE, shown(views.get(i), R.id.image_big_pic));
        }
        // With no image at all, the big picture stays hidden as well.
        assertEquals(View.GONE, shown(views.get(4), R.id.image_big_pic));
    }

    @Test
    public void aRecycledRowKeepsNothingOfTheAdBoundBefore() throws Exception {
        JSONArray three = new JSONArray().put("http://127.0.0.1:1/1").put("http://127.0.0.1:1/2").put("http://127.0.0.1:1/3");
        // The ad carries three images and the news item one, so the second bind must undo every
        // view the first bind changed.
        List<IBasicCPUData> items = load(
                new JSONObject().put("type", "ad").put("title", "t").put("small_image_urls", three),
                new JSONObject().put("type", "news").put("title", "t").put("image_urls", new JSONArray().put("http://127.0.0.1:1/1")));
        BDNativeView row = new BDNativeView(RuntimeEnvironment.getApplication());
        FeedsItemHelper helper = new FeedsItemHelper(RuntimeEnvironment.getApplication());
        // The same view is bound twice, the way a RecyclerView reuses a row.
        row.bindData(items.get(0), helper);
        row.bindData(items.get(1), helper);
        assertEquals(View.GONE, shown(row, R.id.image_left));
        assertEquals(View.VISIBLE, shown(row, R.id.image_big_pic));
        // No click listener may remain on the bottom label once the news item is bound.
        assertFalse(row.findViewById(R.id.bottom_second_text).hasOnClickListeners());
    }
}
