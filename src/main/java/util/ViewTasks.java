package util;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ViewTasks {

    public static void draw() {
    }

    public static void measure() {
    }

    public static void update() {
    }
}
