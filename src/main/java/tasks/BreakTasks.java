package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class BreakTasks {

    public static void breakIf() {
    }

    public static void breakInstanceof() {
    }

    public static void prepareBreak() {
    }

    public static void tryBreak() {
    }
}
