package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ExtraTasks {

    public static void extendsSetup() {
    }

    public static void extraChar() {
    }

    public static void extraDefault() {
    }

    public static void extraElse() {
    }

    public static void extraI() {
    }

    public static void extraStatic() {
    }

    public static void extraThis() {
    }

    public static void init() {
    }

    public static void interfaceSetup() {
    }

    public static void run() {
    }
}
