package core;

/**
 * Stand-in for the ad layer's native ad request (the ad service is not to be had here): the scene
 * it is for, the size and how many ads.
 */
public class NativeAdRequest {
    final int sceneId;
    final String sceneDesc;

    private NativeAdRequest(Builder builder) {
        sceneId = builder.sceneId;
        sceneDesc = builder.sceneDesc;
    }

    public static class Builder {
        private int sceneId;
        private String sceneDesc;

        public Builder setSceneId(int sceneId) {
            this.sceneId = sceneId;
            return this;
        }

        public Builder setSceneDesc(String sceneDesc) {
            this.sceneDesc = sceneDesc;
            return this;
        }

        public Builder setExpressSize(int widthDp, int heightDp) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(this);
        }
    }
}
