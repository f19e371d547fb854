package core;

/**
 * Stand-in for the ad layer's tap position on an ad (the ad service is not to be had here).
 */
public class ClickPosition {
}
