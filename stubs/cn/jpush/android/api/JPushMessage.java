package cn.jpush.android.api;

/**
 * Stand-in for the JPush client's operation result (the JPush SDK is not served).
 */
public class JPushMessage {
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
