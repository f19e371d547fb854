package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class ConstTasks {

    public static void constCase() {
    }

    public static void constCatch() {
    }

    public static void constImplements() {
    }

    public static void constInterface() {
    }

    public static void constPackage() {
    }

    public static void constPublic() {
    }

    public static void constStrictfp() {
    }

    public static void continueSetup() {
    }

    public static void packageSetup() {
    }

    public static void run() {
    }
}
