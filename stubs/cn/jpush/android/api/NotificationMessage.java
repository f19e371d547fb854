package cn.jpush.android.api;

/**
 * Stand-in for the JPush client's notification message (the JPush SDK is not served).
 */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle
                + ", content=" + notificationContent + "}";
    }
}
