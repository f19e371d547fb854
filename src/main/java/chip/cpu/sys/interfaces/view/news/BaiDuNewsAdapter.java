package chip.cpu.sys.interfaces.view.news;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.lib.common.R;

import core.BaseFooterAdapter;
import core.BaseViewHolder;
import core.FeedsItemHelper;
import core.NativeAdItem;

import java.util.List;

/**
 * Adapter that hands each item's container to the owning view, which picks between ad loading and
 * news binding.
 */
class BaiDuNewsAdapter extends BaseFooterAdapter<IBasicCPUData> {

    FeedsItemHelper adView;
    final BaiDuNewsView owner;

    BaiDuNewsAdapter(BaiDuNewsView news, Context context, int idx, List<IBasicCPUData> mDatas) {
        super(context, idx, mDatas);
        owner = news;
        Context context2 = owner.getContext();
        // One helper is shared by every news row this adapter binds.
        FeedsItemHelper adWeb = new FeedsItemHelper(context2);
        adView = adWeb;
    }

    public void bindItem(BaseViewHolder helper, IBasicCPUData item) {
        View containerView = helper.getView(R.id.container);
        // The instanceof check picks the path: NativeAdItem entries load or reuse an ad,
        // everything else is bound as news.
        if (item instanceof NativeAdItem) {
            owner.loadAd((FrameLayout) containerView, (NativeAdItem) item);
        } else {
            owner.bindAdView(this.adView, (FrameLayout) containerView, item);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, IBasicCPUData item) {
        bindItem(helper, item);
    }
}
