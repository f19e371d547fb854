package chip.cpu.sys.interfaces.activity.notification;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class NotificationActivityTasks {

    public static void initNotification() {
    }

    public static void notificationL() {
    }

    public static void notificationStrictfp() {
    }

    public static void prepareNotification() {
    }
}
