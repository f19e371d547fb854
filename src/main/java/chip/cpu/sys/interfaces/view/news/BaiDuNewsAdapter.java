/*
 * Binds each feed entry into the R.id.container FrameLayout of the item_feeds row, choosing per
 * item between loading an ad and binding news. Every item goes through convert and then bindItem.
 * NativeAdItem placeholders go to owner.loadAd, and all other items go to owner.bindAdView along
 * with one FeedsItemHelper created from the owner's context.
 */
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

class BaiDuNewsAdapter extends BaseFooterAdapter<IBasicCPUData> {

    FeedsItemHelper itemHelper;
    final BaiDuNewsView owner;

    BaiDuNewsAdapter(BaiDuNewsView owner, Context context, int layoutId, List<IBasicCPUData> data) {
        super(context, layoutId, data);
        this.owner = owner;
        itemHelper = new FeedsItemHelper(owner.getContext());
    }

    public void bindItem(BaseViewHolder helper, IBasicCPUData item) {
        View containerView = helper.getView(R.id.container);
        // Ad placeholders sit in the same IBasicCPUData list as news, so the type check decides
        // the path and the cast is only done after it.
        if (item instanceof NativeAdItem) {
            owner.loadAd((FrameLayout) containerView, (NativeAdItem) item);
        } else {
            owner.bindAdView(this.itemHelper, (FrameLayout) containerView, item);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, IBasicCPUData item) {
        bindItem(helper, item);
    }
}
