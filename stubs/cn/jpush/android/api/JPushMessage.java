package cn.jpush.android.api;

/**
 * Stand-in for the JPush client's operation result (the JPush SDK is not served).
 */
public class JPushMessage {
}
