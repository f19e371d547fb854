/*
 * Sends one DotEvent for each impression or click in the feed, named after the item kind and
 * action and tagged with the scene.
 */
package core;

import chip.cpu.sys.func.dot.DotEvent;

import com.baidu.mobads.sdk.api.IBasicCPUData;

/**
 * Reports what the news feed shows and what is tapped in it, by scene.
 */
public class FeedsStats {

    public static boolean isAd(IBasicCPUData data) {
        // The comparison ignores case, so "AD" also counts, and a null type gives false;
        // NativeAdItem returns "ad" and so always counts.
        return "ad".equalsIgnoreCase(data.getType());
    }

    public static void reportAdImpression(String scene) {
        report("feeds_ad_show", scene);
    }

    public static void reportNewsImpression(String scene) {
        report("feeds_news_show", scene);
    }

    public static void reportAdClick(String scene) {
        report("feeds_ad_click", scene);
    }

    public static void reportNewsClick(String scene) {
        report("feeds_news_click", scene);
    }

    private static void report(String event, String scene) {
        // Each event carries only the scene as its property.
        DotEvent.of(event).put("scene", scene).report();
    }
}
