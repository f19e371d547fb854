package util;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ExtraTasks {

    public static void dispatch() {
    }

    public static void finish() {
    }

    public static void guard() {
    }

    public static void run() {
    }
}
