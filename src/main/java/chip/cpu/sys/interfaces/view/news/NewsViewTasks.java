package chip.cpu.sys.interfaces.view.news;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class NewsViewTasks {

    public static void catchSetup() {
    }

    public static void elseSetup() {
    }

    public static void prepareNews() {
    }

    public static void run() {
    }

    public static void tryNews() {
    }

    public static void viewNewsCase() {
    }

    public static void viewNewsInstanceof() {
    }

    public static void viewNewsInt() {
    }

    public static void viewNewsThrow() {
    }
}
