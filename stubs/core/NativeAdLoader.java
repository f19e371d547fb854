package core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad layer's native ad loader (the ad service is not to be had here). It loads
 * at once: the ad is a plain view naming its scene, shown as soon as it is loaded; a tap on it is
 * reported as the ad's click.
 */
public class NativeAdLoader {
    private static final NativeAdLoader INSTANCE = new NativeAdLoader();

    public static NativeAdLoader getInstance() {
        return INSTANCE;
    }

    public void loadNativeAd(Context context, NativeAdRequest request, NativeAdListener listener) {
        TextView ad = new TextView(context);
        ad.setText("广告 · " + request.sceneDesc);
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight((int) (96 * context.getResources().getDisplayMetrics().density));
        ad.setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xE0));
        ad.setTextColor(Color.rgb(0x5D, 0x40, 0x37));
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick(new InteractionListenerWrapper(), new ClickPosition(), true);
            }
        });
        listener.onAdLoaded(ad);
        listener.onAdShow(ad);
    }
}
