/*
 * Adapts android-query's AQuery to the ad interfaces; each method forwards to the matching AQuery
 * call on the view selected last.
 */
package core;

import android.content.Context;
import android.view.View;

import aew.AdViewHolder;
import aew.NativeAdInteraction;

import com.androidquery.AQuery;
import com.androidquery.callback.BitmapAjaxCallback;

/**
 * Fills feed items through android-query: aim at a view, then set its text or load its image.
 */
public class FeedsItemHelper extends AQuery implements NativeAdInteraction, AdViewHolder {

    public FeedsItemHelper(Context context) {
        super(context);
    }

    @Override
    public AdViewHolder getViewHolder(View view) {
        // id(view) selects the view and returns this helper, which itself implements AdViewHolder,
        // so the cast holds.
        return (AdViewHolder) id(view);
    }

    @Override
    public void setTitleText(String text) {
        // Sets the text of whichever view getViewHolder selected last.
        text(text);
    }

    @Override
    public void loadImage(String url, boolean memCache, boolean fileCache, int targetWidth, int fallbackId,
                          BitmapAjaxCallback callback) {
        image(url, memCache, fileCache, targetWidth, fallbackId, callback);
    }
}
