package aew;

import android.view.View;

/**
 * Fills a feed item's views: {@link #getViewHolder(View)} aims at one view, whose text can then be
 * set.
 */
public interface NativeAdInteraction {
    AdViewHolder getViewHolder(View view);

    void setTitleText(String text);
}
