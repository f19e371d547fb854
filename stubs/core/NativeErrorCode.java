package core;

/**
 * Stand-in for the ad layer's load error (the ad service is not to be had here; its loader never
 * fails).
 */
public class NativeErrorCode {
}
