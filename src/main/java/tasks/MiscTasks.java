package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class MiscTasks {

    public static void breakReset() {
    }

    public static void implementsReset() {
    }

    public static void miscInterface() {
    }

    public static void miscPublic() {
    }

    public static void newSetup() {
    }

    public static void reset() {
    }

    public static void startMisc() {
    }

    public static void throwSetup() {
    }

    public static void volatileSetup() {
    }
}
