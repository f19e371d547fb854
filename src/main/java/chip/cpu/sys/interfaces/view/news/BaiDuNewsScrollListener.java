package chip.cpu.sys.interfaces.view.news;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fires onLoadMore when scrolling stops being able to move further down.
 */
class BaiDuNewsScrollListener extends RecyclerView.OnScrollListener {
    final BaiDuNewsView owner;

    BaiDuNewsScrollListener(BaiDuNewsView newsView) {
        owner = newsView;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Direction 1 means downward; false means the bottom edge is reached.
        boolean canScrollDown = recyclerView.canScrollVertically(1);
        // Reached the bottom of the list: ask for more items unless already loading.
        if (!canScrollDown) {
            // Calls are deduplicated by owner.loadingMore, set here and cleared by finishRefresh.
            if (owner.loadListener != null) {
                if (!owner.loadingMore) {
                    owner.loadingMore = true;
                    owner.loadListener.onLoadMore();
                }
            }
        }
    }
}
