package sdk;

/**
 * Stand-in for the ad layer's error (the ad service is not to be had here).
 */
public class AdError {
    public final int code;
    public final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
