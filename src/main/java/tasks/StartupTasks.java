package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class StartupTasks {

    public static void byteSetup() {
    }

    public static void run() {
    }

    public static void startupByte() {
    }

    public static void startupTransient() {
    }
}
