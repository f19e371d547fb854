/*
 * Shared helpers for the news feed tests. They write the feed file that NativeCPUManager reads,
 * build news items, run the main looper while polling a condition, and reach the first topic's
 * list inside a launched MainActivity. useFeed sets a system property that stays set until a test
 * clears it, which is why FeedItemViewTest and NewsFeedTest clear it in tearDown.
 */
package chip.cpu.sys.interfaces;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import chip.cpu.sys.interfaces.activity.main.MainActivity;
import chip.cpu.sys.interfaces.fragment.news.NewsFragment;
import chip.cpu.sys.interfaces.view.news.BaiDuNewsView;

import com.all.cleaner.R;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

/**
 * Test helpers for the news feed: a content file for the content union stand-in, and the first
 * topic's feed of the launcher.
 */
final class FeedSupport {

    private FeedSupport() {
    }

    /** Writes the feed of topic 1022 (推荐) and names it to the content union stand-in. */
    static void useFeed(JSONObject... items) throws Exception {
        // Each call makes a new temp file, deleted when the JVM exits, and the property is pointed
        // at the newest one.
        File file = File.createTempFile("feed", ".json");
        file.deleteOnExit();
        // The items sit under the key "1022", the topic id that loadAd asks for.
        JSONObject feed = new JSONObject().put("1022", new JSONArray(java.util.Arrays.asList(items)));
        Files.write(file.toPath(), feed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(NativeCPUManager.FEED_FILE_PROPERTY, file.getAbsolutePath());
    }

    static JSONObject news(String title, long minutesAgo) throws Exception {
        // minutesAgo * 60_000 turns minutes into milliseconds. The time is formatted only to the
        // minute, so the seconds are dropped.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                .format(new Date(System.currentTimeMillis() - minutesAgo * 60_000));
        return new JSONObject().put("type", "news").put("title", title).put("author", "新华网")
                .put("update_time", time).put("url", "http://127.0.0.1:18687/" + title)
                .put("image_urls", new JSONArray().put("http://127.0.0.1:18687/a.jpg"));
    }

    /**
     * Checks the condition before each round, then idles the main looper so posted answers are
     * delivered, then sleeps 10 ms. After 1000 rounds, about ten seconds, it returns quietly, so
     * callers assert afterwards.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The launcher's first topic feed, once its first page is in. */
    static NewsFragment firstFeed(MainActivity activity) throws InterruptedException {
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        // Finds the pager's first page by the tag FragmentPagerAdapter gives its fragments,
        // android:switcher:<pager id>:<position>.
        NewsFragment feed = (NewsFragment) page.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
        // Waits until the list's adapter holds at least one row.
        await(() -> rows(feed).getAdapter().getItemCount() > 0);
        return feed;
    }

    static RecyclerView rows(NewsFragment feed) {
        return ((BaiDuNewsView) feed.requireView().findViewById(R.id.feeds)).getRecyclerView();
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
