package cn.jpush.android.api;

/**
 * Stand-in for the JPush client's notification message (the JPush SDK is not served).
 */
public class NotificationMessage {
}
