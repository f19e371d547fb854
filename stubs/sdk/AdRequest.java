package sdk;

/**
 * Stand-in for the ad layer's rewarded ad request (the ad service is not to be had here): the ad
 * position and the scene it is for.
 */
public class AdRequest {
    final String adPosId;
    final String scene;

    private AdRequest(Builder builder) {
        adPosId = builder.adPosId;
        scene = builder.scene;
    }

    public static class Builder {
        private String adPosId;
        private String scene;

        public Builder setAdPosId(String adPosId) {
            this.adPosId = adPosId;
            return this;
        }

        public Builder setScene(String scene) {
            this.scene = scene;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
