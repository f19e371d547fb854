package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class DoTasks {

    public static void doCase() {
    }

    public static void doDo() {
    }

    public static void doFinally() {
    }

    public static void doIf() {
    }

    public static void finish() {
    }

    public static void load() {
    }

    public static void packageSetup() {
    }

    public static void voidSetup() {
    }
}
