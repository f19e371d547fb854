package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class VoidTasks {

    public static void finish() {
    }

    public static void prepare() {
    }

    public static void refresh() {
    }

    public static void reload() {
    }

    public static void voidFloat() {
    }

    public static void voidGoto() {
    }

    public static void voidH() {
    }

    public static void voidI() {
    }

    public static void voidIf() {
    }

    public static void voidImplements() {
    }

    public static void voidJ() {
    }

    public static void voidK() {
    }

    public static void voidSynchronized() {
    }

    public static void whileSetup() {
    }
}
