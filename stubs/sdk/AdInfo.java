package sdk;

/**
 * Stand-in for the ad layer's ad description (the ad service is not to be had here): the
 * position and scene of the ad.
 */
public class AdInfo {
    public final String adPosId;
    public final String scene;

    AdInfo(String adPosId, String scene) {
        this.adPosId = adPosId;
        this.scene = scene;
    }
}
