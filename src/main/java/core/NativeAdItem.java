package core;

import android.view.View;

import chip.cpu.sys.constant.AdScene;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

/**
 * A feed slot that holds a native ad of one scene instead of a content item. Once loaded, the ad's
 * view is kept in {@link #adView} and shown again when the row is bound again.
 */
public class NativeAdItem implements IBasicCPUData {
    public View adView;
    private final AdScene adScene;

    public NativeAdItem(AdScene adScene) {
        this.adScene = adScene;
    }

    public AdScene getAdScene() {
        return adScene;
    }

    @Override
    public String getType() {
        return "ad";
    }

    @Override
    public String getTitle() {
        return adScene.getAdSceneDesc();
    }

    @Override
    public String getAuthor() {
        return null;
    }

    @Override
    public String getBrandName() {
        return null;
    }

    @Override
    public String getUpdateTime() {
        return null;
    }

    @Override
    public int getPlayCounts() {
        return 0;
    }

    @Override
    public List<String> getImageUrls() {
        return null;
    }

    @Override
    public List<String> getSmallImageUrls() {
        return null;
    }

    @Override
    public String getThumbUrl() {
        return null;
    }

    @Override
    public boolean isNeedDownloadApp() {
        return false;
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public String getAppPublisher() {
        return null;
    }

    @Override
    public String getAppPrivacyUrl() {
        return null;
    }

    @Override
    public String getAppPermissionUrl() {
        return null;
    }

    /** The ad view handles its own taps. */
    @Override
    public void handleClick(View view) {
    }

    /** The ad layer counts the ad's impressions itself. */
    @Override
    public void onImpression(View view) {
    }
}
