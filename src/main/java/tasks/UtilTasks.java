package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class UtilTasks {

    public static void check() {
    }

    public static void doSetup() {
    }

    public static void prepare() {
    }

    public static void utilF() {
    }

    public static void utilU() {
    }
}
