package chip.cpu.sys.constant;

/**
 * Where in the app an ad is shown: the scene id and description sent with the ad request.
 */
public enum AdScene {
    NATIVE_EXTERNAL(1001, "信息流原生广告");

    private final int adSceneId;
    private final String adSceneDesc;

    AdScene(int adSceneId, String adSceneDesc) {
        this.adSceneId = adSceneId;
        this.adSceneDesc = adSceneDesc;
    }

    public int getAdSceneId() {
        return adSceneId;
    }

    public String getAdSceneDesc() {
        return adSceneDesc;
    }
}
