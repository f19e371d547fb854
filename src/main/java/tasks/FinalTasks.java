package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class FinalTasks {

    public static void finalExtends() {
    }

    public static void finalFor() {
    }

    public static void finalIf() {
    }

    public static void finalPrivate() {
    }

    public static void finalSuper() {
    }

    public static void finish() {
    }

    public static void intSetup() {
    }

    public static void load() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void strictSetup() {
    }
}
