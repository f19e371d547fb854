package chip.cpu.sys.interfaces.fragment.notification;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class NotificationFragmentTasks {

    public static void bind() {
    }

    public static void check() {
    }

    public static void clearNotifications() {
    }

    public static void finish() {
    }

    public static void initFragmentNotification() {
    }

    public static void intSetup() {
    }

    public static void load() {
    }

    public static void nativeSetup() {
    }

    public static void notifFor() {
    }

    public static void notifInstanceof() {
    }

    public static void notifInt() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void restore() {
    }

    public static void show() {
    }

    public static void stepConst2() {
    }

    public static void stepContinue3() {
    }

    public static void stepElse3() {
    }

    public static void stepFor2() {
    }

    public static void stepIf3() {
    }

    public static void stepInstanceof3() {
    }

    public static void stepInt3() {
    }

    public static void stepNative3() {
    }

    public static void stepTry3() {
    }

    public static void sync() {
    }

    public static void update() {
    }
}
