/*
 * Feeds one topic's news list from a NativeCPUManager. newInstance stores the topic id and scene
 * in the arguments, and initViews reads them, wires the listener, shows the spinner and asks for
 * page 1. Each request sets pageIndex and the loading flag first, and the manager's two callbacks
 * clear the flag. When a later page fails or comes back empty, pageIndex steps back so the next
 * load-more asks for that page again. Page 1 replaces the list and later pages append to it.
 */
package chip.cpu.sys.interfaces.fragment.news;

import android.os.Bundle;

import chip.cpu.sys.constant.AdScene;
import chip.cpu.sys.interfaces.view.news.BaiDuNewsView;

import com.all.cleaner.R;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.lib.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import core.NativeAdItem;

/**
 * One topic's feed: its items from the content union page by page (a refresh loads page 1 again,
 * the bottom of the list loads the next page), with a native ad slot in each page.
 */
public class NewsFragment extends BaseFragment implements BaiDuNewsView.LoadAndRefreshListener,
        NativeCPUManager.CPUAdListener {
    private static final String ARG_TOPIC_ID = "ARG_TOPIC_ID";
    private static final String ARG_SCENE = "ARG_SCENE";
    /** Where in each page the ad slot goes. */
    private static final int AD_POSITION = 3;

    BaiDuNewsView mFeedsView;
    private NativeCPUManager cpuManager;
    private int topicId;
    private int pageIndex;
    /**
     * While this is set, onLoadMore sends nothing, so reaching the bottom twice cannot skip a
     * page. onRefresh does not check it.
     */
    private boolean loading;

    public static NewsFragment newInstance(int topicId, String scene) {
        Bundle args = new Bundle();
        args.putInt(ARG_TOPIC_ID, topicId);
        args.putString(ARG_SCENE, scene);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initViews() {
        super.initViews();
        topicId = requireArguments().getInt(ARG_TOPIC_ID);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment has to be built through newInstance.
        mFeedsView.setFeedsScene(requireArguments().getString(ARG_SCENE));
        mFeedsView.setLoadAndRefreshListener(this);
        cpuManager = new NativeCPUManager(requireContext(), this);
        mFeedsView.setRefreshing(true);
        // Calls onRefresh directly because the first load is a refresh of page 1.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        if (!loading) {
            load(pageIndex + 1);
        }
    }

    private void load(int page) {
        loading = true;
        // The page number is stored before the request goes out, because the callbacks bring no
        // page number and read this field to tell which page arrived.
        pageIndex = page;
        cpuManager.loadAd(page, topicId);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> items) {
        loading = false;
        // ButterKnife clears the bound view on unbind, so a reply that arrives after the view is
        // gone is dropped.
        if (mFeedsView == null) {
            return;
        }
        List<IBasicCPUData> page = new ArrayList<>(items);
        if (!page.isEmpty()) {
            // The ad goes at index min(3, size): with 10 items it becomes the fourth entry, and
            // with 2 items min(3, 2) = 2 puts it last. An empty page gets no ad.
            page.add(Math.min(AD_POSITION, page.size()), new NativeAdItem(AdScene.NATIVE_EXTERNAL));
        }
        if (pageIndex == 1) {
            // Page 1 always replaces the list, even when it is empty.
            mFeedsView.getFooterAdapter().setNewData(page);
        } else if (page.isEmpty()) {
            // An empty later page adds nothing. Stepping back makes the next load-more request
            // that same page again.
            pageIndex--;
        } else {
            mFeedsView.getFooterAdapter().addData(page);
        }
        mFeedsView.finishRefresh();
    }

    @Override
    public void onAdError(String message, int code) {
        loading = false;
        // A failed page 1 keeps index 1, and a failed later page steps back so that it is retried.
        if (pageIndex > 1) {
            pageIndex--;
        }
        if (mFeedsView != null) {
            mFeedsView.finishRefresh();
        }
    }
}
