package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class CaseMainTasks {

    public static void instanceSetup() {
    }

    public static void mainBreak() {
    }

    public static void mainCatch() {
    }

    public static void mainFinal() {
    }

    public static void mainNew() {
    }

    public static void mainPackage() {
    }

    public static void mainStrictfp() {
    }

    public static void run() {
    }
}
