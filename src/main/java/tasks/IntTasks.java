package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class IntTasks {

    public static void doSetup() {
    }

    public static void intFinally() {
    }

    public static void intSetup() {
    }

    public static void loadInt() {
    }

    public static void newSetup() {
    }

    public static void resetInt() {
    }

    public static void run() {
    }
}
