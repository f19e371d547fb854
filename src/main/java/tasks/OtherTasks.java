package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class OtherTasks {

    public static void doSetup() {
    }

    public static void otherBreak() {
    }

    public static void otherCase() {
    }

    public static void otherFinally() {
    }

    public static void otherInterface() {
    }

    public static void otherPackage() {
    }

    public static void otherSuper() {
    }

    public static void otherTry() {
    }
}
