/*
 * Each load runs on a new thread and parses the whole file for that call, and each item is a thin
 * view over its JSON object; unlike the Baidu SDK, whose loader fetches items from Baidu's
 * servers, nothing here touches the network.
 */
package com.baidu.mobads.sdk.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu content union's content loader (the Baidu SDK is not served). It reads
 * the items of each channel from a JSON file, {@code {"<channel id>": [item, ...]}}, named by the
 * system property {@value #FEED_FILE_PROPERTY} (stubs/baidu_cpu_feed.json is a small sample);
 * without one every load fails. A page holds {@value #PAGE_SIZE} items; the answer comes on the
 * main thread. A tapped item opens its {@code url}.
 */
public class NativeCPUManager {
    public static final String FEED_FILE_PROPERTY = "baidu.cpu.feed";
    public static final int PAGE_SIZE = 10;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String message, int code);
    }

    private final CPUAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public NativeCPUManager(Context context, CPUAdListener listener) {
        this.listener = listener;
    }

    /** Loads one page, counted from 1, of a channel's items. */
    public void loadAd(final int pageIndex, final int channelId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray all = new JSONObject(readFeed()).optJSONArray(String.valueOf(channelId));
                    final List<IBasicCPUData> page = new ArrayList<>();
                    int from = (pageIndex - 1) * PAGE_SIZE;
                    for (int i = Math.max(from, 0); all != null && i < all.length() && i < from + PAGE_SIZE; i++) {
                        page.add(new Item(all.getJSONObject(i)));
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdLoaded(page);
                        }
                    });
                } catch (final IOException | JSONException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onAdError(String.valueOf(e.getMessage()), -1);
                        }
                    });
                }
            }
        }).start();
    }

    private static String readFeed() throws IOException {
        String file = System.getProperty(FEED_FILE_PROPERTY);
        if (file == null) {
            throw new IOException("no feed file: set " + FEED_FILE_PROPERTY);
        }
        try (InputStream in = new FileInputStream(new File(file))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    private static List<String> strings(JSONArray array) {
        if (array == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    /** One item of the file. */
    static class Item implements IBasicCPUData {
        private final JSONObject json;

        Item(JSONObject json) {
            this.json = json;
        }

        private String text(String key) {
            return json.isNull(key) ? null : json.optString(key);
        }

        @Override
        public String getType() {
            return text("type");
        }

        @Override
        public String getTitle() {
            return text("title");
        }

        @Override
        public String getAuthor() {
            return text("author");
        }

        @Override
        public String getBrandName() {
            return text("brand_name");
        }

        @Override
        public String getUpdateTime() {
            return text("update_time");
        }

        @Override
        public int getPlayCounts() {
            return json.optInt("play_counts");
        }

        @Override
        public List<String> getImageUrls() {
            return strings(json.optJSONArray("image_urls"));
        }

        @Override
        public List<String> getSmallImageUrls() {
            return strings(json.optJSONArray("small_image_urls"));
        }

        @Override
        public String getThumbUrl() {
            return text("thumb_url");
        }

        @Override
        public boolean isNeedDownloadApp() {
            return json.optBoolean("need_download_app");
        }

        @Override
        public String getAppVersion() {
            return text("app_version");
        }

        @Override
        public String getAppPublisher() {
            return text("app_publisher");
        }

        @Override
        public String getAppPrivacyUrl() {
            return text("app_privacy_url");
        }

        @Override
        public String getAppPermissionUrl() {
            return text("app_permission_url");
        }

        @Override
        public void handleClick(View view) {
            String url = text("url");
            if (url == null) {
                return;
            }
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException ignored) {
                // No browser on the device: the tap opens nothing.
            }
        }

        @Override
        public void onImpression(View view) {
        }
    }
}
