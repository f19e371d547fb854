/*
 * Shows network images in image views: display answers from a shared in-memory cache when it can,
 * otherwise a background pool downloads and decodes the image, caches it and posts it to the view
 * on the main thread. The cache, pool and handler are static, so every instance and
 * getCachedBitmap share the same entries.
 */
package com.to.base.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads pictures from the network into image views, off the main thread, and keeps the loaded
 * ones in memory. A picture that cannot be loaded leaves the view as it was.
 */
public class ImageLoader {
    /**
     * LruCache counts entries here, since no size function is given, so at most 32 bitmaps stay
     * and the least recently used one goes first.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);
    /**
     * Two threads, so at most two downloads run at once and the rest wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Bitmap getCachedBitmap(String url) {
        return TextUtils.isEmpty(url) ? null : CACHE.get(url);
    }

    public void display(final ImageView view, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Two displays of the same uncached url made before either finishes both download
                // it.
                final Bitmap bitmap = fetch(url);
                if (bitmap != null) {
                    CACHE.put(url, bitmap);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
    }

    public void load(ImageView view, String url) {
        display(view, url);
    }

    /**
     * Null on any IOException, including HTTP error statuses that make getInputStream throw, and
     * null when the bytes do not decode as a bitmap; display then leaves the view alone.
     */
    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
