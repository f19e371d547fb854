package tasks;

/**
 * Hooks called only inside {@code if (AppFlags.enabled)} blocks. The flag is never set, so
 * none of them runs; nothing tells what they did, so each body is empty.
 */
public class CaseTasks {

    public static void booleanSetup() {
    }

    public static void caseCatch() {
    }

    public static void caseConst() {
    }

    public static void caseThrow() {
    }

    public static void run() {
    }

    public static void startCase() {
    }

    public static void throwSetup() {
    }
}
