/*
 * A pull-to-refresh news feed: a SwipeRefreshLayout wrapping a RecyclerView whose adapter mixes
 * news items and native ad placeholders. The refresh gesture and reaching the list bottom are
 * forwarded to a LoadAndRefreshListener. loadingMore stops repeated load-more calls, and
 * finishRefresh must be called after each refresh or load to hide the spinner and allow the next
 * load-more. Binds and clicks report to FeedsStats under the scene set by setFeedsScene, and each
 * ad placeholder caches its loaded ad view on the item.
 */
package chip.cpu.sys.interfaces.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chip.cpu.sys.constant.AdScene;

import com.all.cleaner.R;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.lib.common.utils.DisplayUtils;

import core.BaseFooterAdapter;
import core.DarkModeManager;
import core.DayNightModeUtil;
import core.FeedsItemHelper;
import core.FeedsStats;
import core.NativeAdItem;
import core.NativeAdLoader;
import core.NativeAdRequest;
import core.OnItemClickListener;

import java.util.ArrayList;

public class BaiDuNewsView extends SwipeRefreshLayout {

    private BaseFooterAdapter<IBasicCPUData> footerAdapter;
    private RecyclerView recyclerView;
    private String feedsScene;
    /**
     * True while a load-more is in flight; the scroll listener sets it before onLoadMore and skips
     * onLoadMore while set, and only finishRefresh clears it.
     */
    boolean loadingMore;
    /**
     * Stays null until setLoadAndRefreshListener is called; until then refresh and load-more
     * requests are dropped.
     */
    LoadAndRefreshListener loadListener;

    public BaiDuNewsView(@NonNull Context context) {
        this(context, null);
    }

    public BaiDuNewsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadingMore = false;
        initViews();
    }

    private void initViews() {
        setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.feeds_theme_color));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (BaiDuNewsView.this.loadListener != null) {
                    BaiDuNewsView.this.loadListener.onRefresh();
                }
            }
        });
        this.recyclerView = new RecyclerView(getContext());
        // The list fills the refresh layout.
        addView(this.recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.addOnScrollListener(new BaiDuNewsScrollListener(this));
        ArrayList<IBasicCPUData> data = new ArrayList<>();
        // The adapter starts with an empty list and calls back into this view to bind each row.
        footerAdapter = new BaiDuNewsAdapter(this, getContext(), R.layout.item_feeds, data);
        footerAdapter.setOnItemClickListener(new OnItemClickListener<IBasicCPUData>() {
            @Override
            public void onItemClick(View view, int position, IBasicCPUData item) {
                handleItemClick(view, position, item);
            }

            public void handleItemClick(View view, int position, IBasicCPUData item) {
                // The item handles its own click first. Ad clicks then report only the ad stat and
                // return, skipping the news-only steps below.
                item.handleClick(view);
                if (FeedsStats.isAd(item)) {
                    FeedsStats.reportAdClick(BaiDuNewsView.this.feedsScene);
                    return;
                }
                // Only for the "main_tab" scene: a news click made while not in day mode enables
                // DarkModeManager before the click is reported.
                if ("main_tab".equals(BaiDuNewsView.this.feedsScene)) {
                    if (!DayNightModeUtil.getInstance().isDayMode()) {
                        DarkModeManager.getInstance().enable();
                    }
                }
                FeedsStats.reportNewsClick(BaiDuNewsView.this.feedsScene);
            }
        });
        // With no item animator, data changes redraw rows without the default change animations.
        this.recyclerView.setItemAnimator(null);
        this.recyclerView.setAnimation(null);
        this.footerAdapter.setFooterLayout(R.layout.item_feeds_footer);
        this.recyclerView.setAdapter(this.footerAdapter);
    }

    public BaseFooterAdapter<IBasicCPUData> getFooterAdapter() {
        return this.footerAdapter;
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * Stops the spinner and clears loadingMore; if this is never called after a load-more,
     * reaching the bottom never calls onLoadMore again.
     */
    public void finishRefresh() {
        setRefreshing(false);
        loadingMore = false;
    }

    public void setFeedsScene(String feedsScene) {
        this.feedsScene = feedsScene;
    }

    public void setLoadAndRefreshListener(LoadAndRefreshListener listen) {
        this.loadListener = listen;
    }

    /**
     * Renders a non-placeholder item into a possibly recycled container, reusing an existing
     * BDNativeView child when there is one. Every call records an impression on the item and in
     * FeedsStats, so a row that is rebound after scrolling back reports again.
     */
    final void bindAdView(FeedsItemHelper itemHelper, final FrameLayout layoutView, final IBasicCPUData data) {
        // A non-empty container comes from a recycled row and may still hold an ad view that
        // loadAd added earlier.
        if (layoutView.getChildCount() > 0) {
            View child = layoutView.getChildAt(0);
            BDNativeView newsView;
            if (!(child instanceof BDNativeView)) {
                // The reused container holds something else; replace it with a news view.
                layoutView.removeAllViews();
                newsView = new BDNativeView(getContext());
                layoutView.addView(newsView);
            } else {
                newsView = (BDNativeView) child;
            }
            newsView.bindData(data, itemHelper);
        } else {
            BDNativeView newsView = new BDNativeView(getContext());
            newsView.bindData(data, itemHelper);
            layoutView.addView(newsView);
        }
        data.onImpression(layoutView);
        if (FeedsStats.isAd(data)) {
            FeedsStats.reportAdImpression(this.feedsScene);
        } else {
            FeedsStats.reportNewsImpression(this.feedsScene);
        }
    }

    /**
     * The first bind of a placeholder requests an ad, and BaiDuNativeAdListener stores the result
     * on adItem. Later binds take the first branch and move the cached view into the current
     * container.
     */
    final void loadAd(FrameLayout container, final NativeAdItem adItem) {
        if (adItem.adView != null) {
            // Reuse the already loaded ad view, detaching it from its previous parent first.
            container.removeAllViews();
            // A view can have only one parent, so addView would throw IllegalStateException if the
            // cached view were still attached to another row's container.
            ViewParent parent = adItem.adView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(adItem.adView);
            }
            container.addView(adItem.adView);
        } else {
            AdScene adScene = adItem.getAdScene();
            // Express width is the screen width less 24dp of margin, converted to dp; the height
            // argument is 0. The request asks for 7 ads.
            NativeAdRequest request = new NativeAdRequest.Builder()
                .setSceneId(adScene.getAdSceneId())
                .setSceneDesc(adScene.getAdSceneDesc())
                .setExpressSize(DisplayUtils.px2dp(DisplayUtils.screenWidth - DisplayUtils.dp2px(24.0F)), 0)
                .setAdCount(7)
                .build();
            // The listener's scene is always AdScene.NATIVE_EXTERNAL, while the request above uses
            // the item's own scene.
            NativeAdLoader.getInstance().loadNativeAd(getContext(), request, new BaiDuNativeAdListener(this, AdScene.NATIVE_EXTERNAL, adItem, container));
        }
    }

    /**
     * Implemented by the feed's owner, which calls finishRefresh after handling either callback.
     */
    public interface LoadAndRefreshListener {

        // Called when the list has been scrolled to its bottom.
        void onLoadMore();

        /**
         * Called from the swipe-to-refresh gesture; the spinner keeps showing until finishRefresh.
         */
        void onRefresh();

    }
}
