package aew;

import com.androidquery.callback.BitmapAjaxCallback;

/**
 * A feed item's image view, aimed at by {@link NativeAdInteraction#getViewHolder}.
 */
public interface AdViewHolder {
    void loadImage(String url, boolean memCache, boolean fileCache, int targetWidth, int fallbackId,
                   BitmapAjaxCallback callback);
}
